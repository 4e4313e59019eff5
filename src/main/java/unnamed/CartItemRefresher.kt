/*
 * Refreshes one row of a cart-screen product list with a no-animation payload. The byte fixed at
 * construction picks the adapter: 0 for recommended products, 1 for the single promo product, and
 * any other value for promo products. Every branch applies the same guard, so a detached view or
 * position -1 makes the call do nothing.
 */
package unnamed

import com.alvatra.models.contract.data.screenhelper.ProductUpdateType
import com.alvatra.views.impl.fragments.CartFragment

/**
 * Re-binds a single position of one of the three product adapters on the
 * cart screen without animation; [type] selects the adapter.
 */
class CartItemRefresher(
    private val fragment: CartFragment,
    private val position: Int,
    private val type: Byte,
) : () -> Unit {

    override fun invoke() {
        when (type.toInt()) {
            0 -> {
                // Only -1 is filtered out here. Any other out-of-range position is passed to the
                // adapter unchecked.
                if (fragment.isViewAttached() && position != -1) {
                    // Passing a payload lets the adapter's payload-aware bind see
                    // CART_NO_ANIMATION instead of fully rebinding the row.
                    fragment.recommendedProductsAdapter.notifyItemChanged(
                        position,
                        ProductUpdateType.CART_NO_ANIMATION,
                    )
                }
            }

            1 -> {
                if (fragment.isViewAttached() && position != -1) {
                    fragment.promoSingleProductAdapter.notifyItemChanged(
                        position,
                        ProductUpdateType.CART_NO_ANIMATION,
                    )
                }
            }

            else -> {
                // Reached for type 2 and for any other unlisted byte, so type 5, for example, also
                // refreshes promoProductsAdapter.
                if (fragment.isViewAttached() && position != -1) {
                    fragment.promoProductsAdapter.notifyItemChanged(
                        position,
                        ProductUpdateType.CART_NO_ANIMATION,
                    )
                }
            }
        }
    }
}
