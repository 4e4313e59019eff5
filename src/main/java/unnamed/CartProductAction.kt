/*
 * Refreshes one product's row in the cart screen's recommended or promo list, as a no-argument
 * function that can be handed to anything expecting a callback. The __kind byte picks both the
 * adapter and the update payload. Each run does nothing unless the view is attached and the
 * product is in the adapter's current list. Otherwise it copies the presenter's local cart into
 * that adapter and then notifies the single row.
 */
package unnamed

import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.screenhelper.ProductUpdateType
import com.alvatra.presenters.impl.ProductPresenterImpl
import com.alvatra.views.impl.fragments.CartFragment

/**
 * Refreshes the given product in the recommended or promo list of the cart screen.
 */
class CartProductAction(
    @JvmField val fragment: CartFragment,
    @JvmField val product: Product,
    @JvmField val __kind: Byte
) : Function0<Unit> {
    /**
     * Kinds 0 and 2 send CART_ANIMATION, while 1 and every other value send CART_NO_ANIMATION;
     * e.g. kind 1 updates the recommended row without animation, and kind 7 updates the promo row
     * without animation.
     */
    override fun invoke() {
        when (__kind.toInt()) {
            0 -> {
                // A call that arrives after the view is detached does nothing.
                if (fragment.isViewAttached()) {
                    // indexOf returns the first element equal to product in the list the adapter
                    // currently shows; -1 means the product is not shown and nothing changes.
                    val indexOf = fragment.recommendedProductsAdapter.currentList.indexOf(product)
                    if (indexOf != -1) {
                        // The cart is copied before notifying so the rebind reads the current
                        // cart; the cast throws ClassCastException if the presenter is another
                        // type.
                        fragment.recommendedProductsAdapter.localCart =
                            (fragment.presenter as ProductPresenterImpl<*>).localCart
                        // With a payload, the adapter can rebind only part of row indexOf; e.g. a
                        // product at index 4 rebinds row 4 with CART_ANIMATION.
                        fragment.recommendedProductsAdapter.notifyItemChanged(
                            indexOf,
                            ProductUpdateType.CART_ANIMATION
                        )
                    }
                }
            }
            1 -> {
                if (fragment.isViewAttached()) {
                    val indexOf = fragment.recommendedProductsAdapter.currentList.indexOf(product)
                    if (indexOf != -1) {
                        fragment.recommendedProductsAdapter.localCart =
                            (fragment.presenter as ProductPresenterImpl<*>).localCart
                        fragment.recommendedProductsAdapter.notifyItemChanged(
                            indexOf,
                            ProductUpdateType.CART_NO_ANIMATION
                        )
                    }
                }
            }
            2 -> {
                if (fragment.isViewAttached()) {
                    // Same steps as kinds 0 and 1, against the promo adapter.
                    val indexOf = fragment.promoProductsAdapter.currentList.indexOf(product)
                    if (indexOf != -1) {
                        fragment.promoProductsAdapter.localCart =
                            (fragment.presenter as ProductPresenterImpl<*>).localCart
                        fragment.promoProductsAdapter.notifyItemChanged(
                            indexOf,
                            ProductUpdateType.CART_ANIMATION
                        )
                    }
                }
            }
            else -> {
                if (fragment.isViewAttached()) {
                    val indexOf = fragment.promoProductsAdapter.currentList.indexOf(product)
                    if (indexOf != -1) {
                        fragment.promoProductsAdapter.localCart =
                            (fragment.presenter as ProductPresenterImpl<*>).localCart
                        fragment.promoProductsAdapter.notifyItemChanged(
                            indexOf,
                            ProductUpdateType.CART_NO_ANIMATION
                        )
                    }
                }
            }
        }
    }
}
