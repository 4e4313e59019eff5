/*
 * Reacts to a product action in one of the order success screen's two lists, with the product and
 * its row position as arguments. Both kinds call openProduct with the OrderDetails source, then
 * copy the presenter's favorites into both adapters. The adapter that raised the event rebinds the
 * given position directly. The other adapter's row is found by matching axaptaCode in the
 * presenter's entry wrapper, and that row is rebound with the FAVORITE payload.
 */
package unnamed

import com.alvatra.GAEvents
import com.alvatra.models.contract.data.gate.AbstractOrderEntry
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.screenhelper.ProductUpdateType
import com.alvatra.presenters.contract.ProductPresenter
import com.alvatra.presenters.impl.OrderSuccessPresenterImpl
import com.alvatra.presenters.impl.ProductPresenterImpl
import com.alvatra.views.impl.fragments.OrderSuccessFragment

/**
 * Toggles a product's favorite state and refreshes the matching rows in both cart lists.
 */
class OrderSuccessUpdater(
    @JvmField val kind: Byte,
    @JvmField val fragment: OrderSuccessFragment
) : (Any?, Any?) -> Any? {

    /**
     * Same as the primary constructor with the arguments swapped.
     */
    constructor(fragment: OrderSuccessFragment, kind: Byte) : this(kind, fragment)

    override fun invoke(o: Any?, o1: Any?): Any? {
        val product = o as Product
        // The second argument must be a non-null Int row position, or the cast fails.
        val position = o1 as Int
        // Kind 0 means the event came from the main cart list, and any other kind means it came
        // from the label list.
        when (kind.toInt()) {
            0 -> {
                ProductPresenter.openProduct(
                    fragment.requirePresenter() as ProductPresenter<*>,
                    GAEvents.Source.OrderDetails, product
                )
                // Favorites are copied before notifying, so the FAVORITE payload rebinds the row
                // against the updated set.
                fragment.cartAdapter.favorites = (fragment.requirePresenter() as ProductPresenterImpl<*>).favorites
                fragment.cartAdapter.notifyItemChanged(position, ProductUpdateType.FAVORITE)
                fragment.labelCartAdapter.favorites = (fragment.requirePresenter() as ProductPresenterImpl<*>).favorites
                val labelEntries: List<AbstractOrderEntry> =
                    (fragment.requirePresenter() as OrderSuccessPresenterImpl).collectEntryWrapper().labelEntries
                if (!labelEntries.isEmpty()) {
                    // The match is by axaptaCode and takes the first one. With label entries A, B,
                    // C and product B, label row 1 is rebound.
                    val entry = labelEntries.firstOrNull { it.product.axaptaCode == product.axaptaCode }
                    if (entry != null) {
                        val indexOf = labelEntries.indexOf(entry)
                        if (indexOf > -1) {
                            // If no entry matches, nothing in the label list is notified. Every
                            // path returns Unit.
                            fragment.labelCartAdapter.notifyItemChanged(indexOf, ProductUpdateType.FAVORITE)
                            return Unit
                        }
                    }
                    return Unit
                }
                return Unit
            }
            else -> {
                ProductPresenter.openProduct(
                    fragment.requirePresenter() as ProductPresenter<*>,
                    GAEvents.Source.OrderDetails, product
                )
                fragment.labelCartAdapter.favorites = (fragment.requirePresenter() as ProductPresenterImpl<*>).favorites
                fragment.labelCartAdapter.notifyItemChanged(position, ProductUpdateType.FAVORITE)
                fragment.cartAdapter.favorites = (fragment.requirePresenter() as ProductPresenterImpl<*>).favorites
                val entries: List<AbstractOrderEntry> =
                    (fragment.requirePresenter() as OrderSuccessPresenterImpl).collectEntryWrapper().entries
                if (!entries.isEmpty()) {
                    // Here the main entries are searched, mirroring the label-list search in kind
                    // 0. With entries A, B, C and product C, cart row 2 is rebound.
                    val entry = entries.firstOrNull { it.product.axaptaCode == product.axaptaCode }
                    if (entry != null) {
                        val indexOf = entries.indexOf(entry)
                        if (indexOf > -1) {
                            fragment.cartAdapter.notifyItemChanged(indexOf, ProductUpdateType.FAVORITE)
                            return Unit
                        }
                    }
                    return Unit
                }
                return Unit
            }
        }
    }
}
