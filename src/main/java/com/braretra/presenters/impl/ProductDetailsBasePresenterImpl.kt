/*
 * Shared base for product-detail presenters that changes the favourite and cart state of the held
 * product. Both actions return early when redirectIfNotAllowed returns true, and the cart action
 * also returns when tryOpenCart does. A plain product is checked against the local cart by its own
 * code, while a super product needs a selected variant and acts on that variant's code and flags.
 * The loading flag is set before the cart call and cleared in onFinished, which redraws only if
 * the view is still attached.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.braretra.GAEvents
import com.braretra.Prefs
import com.braretra.ScreenAction
import com.braretra.models.contract.data.gate.Cart
import com.braretra.models.contract.data.gate.Comment
import com.braretra.models.contract.data.gate.Product
import com.braretra.models.contract.data.gate.ProductVariantTypes
import com.braretra.presenters.contract.ProductDetailsBasePresenter
import com.braretra.views.contract.ProductDetailsBaseView

abstract class ProductDetailsBasePresenterImpl<View: ProductDetailsBaseView>(
    override var product: Product? = null,
    override var comments: List<Comment> = listOf(),
    var isProductFound: Boolean = true
) : ProductPresenterImpl<View>(), ProductDetailsBasePresenter<View> {
    override fun addSelectedToFavorite(source: GAEvents.Source, isShowToast: Boolean) {
        if (redirectIfNotAllowed()) return
        // After the guard the product is assumed to be set; a null product throws here.
        val product = product!!
        // The flag is flipped before updateFavorite, so isAdd is true when the product was not a
        // favourite before.
        product.inFavourites = !product.inFavourites
        val isAdd = product.inFavourites
        updateFavorite(source, isAdd, product)
    }

    override fun addSelectedToCart(source: GAEvents.Source, isProductDetails: Boolean, isShowToast: Boolean) {
        if (redirectIfNotAllowed()) return
        if (tryOpenCart()) return
        val product = product!!
        if (!product.isSuper) {
            // inCart is read again from the local cart on each call, and a missing local cart
            // throws.
            product.inCart = Prefs.getLocalCart()!!.inCart(product)
            if (!product.inCart) {
                // The spinner is shown only while the product is not yet in the cart.
                product.inCartLoading = true
            }
            // The in-cart state read just above is passed as mustAdd.
            val mustAdd = product.inCart
            addToCartOrOpenCart(
                product,
                source,
                mustAdd,
                product.code,
                isProductDetails,
                onFinished = {
                    product.inCartLoading = false

                    if (view.isAttached) {
                        view.showProductDetails()
                    }
                }
            )
        } else {
            if (product.selectedVariant == null) {
                if (isShowToast) {
                    when (product.variantType) {
                        ProductVariantTypes.ColorVariantProduct -> view.navigationPresenter.showToast(
                            getString(R.string.toast_select_variant_of_color_for_cart)
                        )
                        ProductVariantTypes.SizeVariantProduct -> view.navigationPresenter.showToast(
                            getString(R.string.toast_select_variant_of_size_for_cart)
                        )
                        else -> {}
                    }
                }

                // The exception is thrown whether or not a toast was shown, and a toast appears
                // only for colour and size variant types, so callers must catch it.
                throw ProductDetailsBasePresenter.VariantNotSelectedException()
            }

            val selectedVariant = product.selectedVariant!!
            // Same in-cart and loading handling as for a plain product, but applied to the
            // selected variant and its code.
            selectedVariant.inCart = Prefs.getLocalCart()!!.variantInCart(selectedVariant)
            if (!selectedVariant.inCart) {
                selectedVariant.inCartLoading = true
            }
            val mustAdd = selectedVariant.inCart
            addToCartOrOpenCart(
                product,
                source,
                mustAdd,
                selectedVariant.code,
                isProductDetails,
                onFinished = {
                    selectedVariant.inCartLoading = false

                    if (view.isAttached) {
                        view.showProductDetails()
                    }
                }
            )
        }
    }

    override fun onCartUpdated(cart: Cart) {
        // Passes the updated cart back as a CHANGE_CART result.
        view.setResult(ScreenAction.Action.CHANGE_CART.name, cart)
    }
}
