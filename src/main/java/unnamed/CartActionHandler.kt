/*
 * Routes cart-screen callbacks to the presenter of a CartFragment. The byte actionType, fixed at
 * construction, chooses which of eleven branches runs on every call. Each branch casts the two
 * untyped arguments to the types it expects, gets the fragment's presenter through
 * requirePresenter, and casts it to ProductPresenter, ProductPresenterImpl or CartPresenterImpl.
 * Several branches pass the presenter follow-up objects built from the same fragment
 * (CartItemUpdateAction, CartItemRefresher, CartProductAction, CartActionDispatcher) and then
 * refresh one adapter row with the CART_NO_ANIMATION payload. Every call returns Unit.
 */
package unnamed

import com.alvatra.GAEvents
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.screenhelper.ProductUpdateType
import com.alvatra.presenters.contract.ProductPresenter
import com.alvatra.presenters.impl.CartPresenterImpl
import com.alvatra.presenters.impl.ProductPresenterImpl
import com.alvatra.views.impl.fragments.CartFragment

class CartActionHandler(
    val fragment: CartFragment,
    val actionType: Byte,
) : (Any?, Any?) -> Any? {

    /**
     * Argument order depends on the branch: 2, 5 and 8 take (source, product), while the rest take
     * a product or an alert string first. A null or mistyped argument makes the cast throw rather
     * than being skipped.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (actionType.toInt()) {
            // The event source is always Cart, whatever the caller is. The completion action
            // receives the row position and type byte 1.
            0 -> {
                val product = first as Product
                val position = second as Int

                (fragment.requirePresenter() as ProductPresenter<*>).performProductAction(
                    GAEvents.Source.Cart,
                    product,
                    onComplete = CartItemUpdateAction(fragment, product, position, 1.toByte()),
                )
            }

            // Branches 1, 4 and 7 run the same code: they open product details with the source the
            // caller supplied.
            1 -> {
                val product = first as Product
                val source = second as GAEvents.Source

                (fragment.requirePresenter() as ProductPresenterImpl<*>).openProductDetails(product, source)
            }

            // Each lambda builds a fresh CartActionDispatcher with type 26 or 27 and invokes it
            // only when onSuperAction calls that lambda.
            2 -> {
                val source = first as GAEvents.Source
                val product = second as Product

                (fragment.requirePresenter() as CartPresenterImpl).onSuperAction(
                    source,
                    product,
                    { CartActionDispatcher(fragment, 26.toByte())() },
                    { CartActionDispatcher(fragment, 27.toByte())() },
                )

                // Row 0 of the single-promo adapter is refreshed as soon as onSuperAction returns,
                // whether or not either lambda has run.
                fragment.promoSingleProductAdapter.notifyItemChanged(
                    0,
                    ProductUpdateType.CART_NO_ANIMATION,
                )
            }

            // The success action gets -1 instead of the row position. Only the fail refresher and
            // the row refresh below use the caller's position.
            3 -> {
                val product = first as Product
                val position = second as Int

                (fragment.requirePresenter() as ProductPresenter<*>).updateProduct(
                    product,
                    successAction = CartItemUpdateAction(fragment, product, -1, 0.toByte()),
                    failAction = CartItemRefresher(fragment, position, 1.toByte()),
                )

                // A position of -1 skips the refresh, so a caller without a row index can still
                // trigger the update.
                if (position != -1) {
                    fragment.promoSingleProductAdapter.notifyItemChanged(
                        position,
                        ProductUpdateType.CART_NO_ANIMATION,
                    )
                }
            }

            4 -> {
                val product = first as Product
                val source = second as GAEvents.Source

                (fragment.requirePresenter() as ProductPresenterImpl<*>).openProductDetails(product, source)
            }

            // This is the same as branch 8, except that it passes CartProductAction types 2 and 3
            // instead of 0 and 1.
            5 -> {
                val source = first as GAEvents.Source
                val product = second as Product

                (fragment.requirePresenter() as CartPresenterImpl).onSuperAction(
                    source,
                    product,
                    CartProductAction(fragment, product, 2.toByte()),
                    CartProductAction(fragment, product, 3.toByte()),
                )
            }

            // Mirrors branch 9 for the promo products list: success type 4 with the real position,
            // and fail refresher type 2.
            6 -> {
                val product = first as Product
                val position = second as Int

                (fragment.requirePresenter() as ProductPresenter<*>).updateProduct(
                    product,
                    successAction = CartItemUpdateAction(fragment, product, position, 4.toByte()),
                    failAction = CartItemRefresher(fragment, position, 2.toByte()),
                )

                if (position != -1) {
                    fragment.promoProductsAdapter.notifyItemChanged(
                        position,
                        ProductUpdateType.CART_NO_ANIMATION,
                    )
                }
            }

            7 -> {
                val cartProduct = first as Product
                val source = second as GAEvents.Source

                (fragment.requirePresenter() as ProductPresenterImpl<*>).openProductDetails(cartProduct, source)
            }

            8 -> {
                val source = first as GAEvents.Source
                val product = second as Product

                (fragment.requirePresenter() as CartPresenterImpl).onSuperAction(
                    source,
                    product,
                    CartProductAction(fragment, product, 0.toByte()),
                    CartProductAction(fragment, product, 1.toByte()),
                )
            }

            // For the recommended list, both follow-ups use type 0, and the success action keeps
            // the caller's position.
            9 -> {
                val product = first as Product
                val position = second as Int

                (fragment.requirePresenter() as ProductPresenter<*>).updateProduct(
                    product,
                    successAction = CartItemUpdateAction(fragment, product, position, 0.toByte()),
                    failAction = CartItemRefresher(fragment, position, 0.toByte()),
                )

                if (position != -1) {
                    fragment.recommendedProductsAdapter.notifyItemChanged(
                        position,
                        ProductUpdateType.CART_NO_ANIMATION,
                    )
                }
            }

            else -> {
                // Any actionType outside 0 to 9 ends up here and requires two strings, which are
                // passed straight to showAlert.
                val alert = first as String
                val details = second as String

                (fragment.requirePresenter() as CartPresenterImpl).showAlert(alert, details)
            }
        }
        // The result is always Unit, which satisfies the function type's Any? return.
        return Unit
    }
}
