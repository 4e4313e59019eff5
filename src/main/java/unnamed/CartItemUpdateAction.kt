/*
 * Boolean callback that, while the cart fragment's view is attached, reports a changed product to
 * the fragment and refreshes favorite state. The byte mode decides whether the stored position
 * goes to recommendedPosition, promoPosition or nowhere, and whether the Boolean drives the cart
 * flag or the favorites flag.
 */
package unnamed

import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.screenhelper.ProductUpdateType
import com.alvatra.presenters.impl.ProductPresenterImpl
import com.alvatra.views.impl.fragments.CartFragment

class CartItemUpdateAction(
    val fragment: CartFragment,
    val product: Product,
    val position: Int,
    val mode: Byte,
) : (Boolean) -> Unit {

    override fun invoke(inFavoriteDb: Boolean) {
        // Mode 0 and any value outside 0 to 3, negatives included, always update the cart and pass
        // the Boolean as updateFavorites; modes 1 to 3 always update favorites and pass it as
        // updateCart.
        when (mode.toInt()) {
            0 -> {
                // Each branch does nothing when the view is detached.
                if (fragment.isViewAttached()) {
                    fragment.notifyProductChanged(
                        product = product,
                        updateCart = true,
                        updateFavorites = inFavoriteDb,
                        recommendedPosition = position,
                    )
                    // For example, mode 0 with false updates the cart at the recommended position
                    // and skips the favorite entry.
                    if (inFavoriteDb) {
                        fragment.updateFavoriteEntry(product.axaptaCode)
                    }
                }
            }
            1 -> {
                if (fragment.isViewAttached()) {
                    fragment.notifyProductChanged(
                        updateCart = inFavoriteDb,
                        updateFavorites = true,
                        product = product,
                    )
                    val cartAdapter = fragment.cartAdapter
                    // The adapter's favorites are replaced from the presenter before the row at
                    // position is redrawn with the FAVORITE payload; a presenter that is not a
                    // ProductPresenterImpl makes this cast throw.
                    cartAdapter.favorites = (fragment.requirePresenter() as ProductPresenterImpl<*>).favoriteCodes
                    cartAdapter.notifyItemChanged(position, ProductUpdateType.FAVORITE)
                }
            }
            2 -> {
                if (fragment.isViewAttached()) {
                    fragment.notifyProductChanged(
                        updateCart = inFavoriteDb,
                        updateFavorites = true,
                        promoPosition = position,
                        product = product,
                    )
                    // Modes 2 and 3 refresh the favorite entry whatever the Boolean is.
                    fragment.updateFavoriteEntry(product.axaptaCode)
                }
            }
            3 -> {
                if (fragment.isViewAttached()) {
                    fragment.notifyProductChanged(
                        updateCart = inFavoriteDb,
                        updateFavorites = true,
                        recommendedPosition = position,
                        product = product,
                    )
                    fragment.updateFavoriteEntry(product.axaptaCode)
                }
            }
            else -> {
                if (fragment.isViewAttached()) {
                    fragment.notifyProductChanged(
                        updateCart = true,
                        updateFavorites = inFavoriteDb,
                        product = product,
                        promoPosition = position,
                    )
                    if (inFavoriteDb) {
                        fragment.updateFavoriteEntry(product.axaptaCode)
                    }
                }
            }
        }
    }
}
