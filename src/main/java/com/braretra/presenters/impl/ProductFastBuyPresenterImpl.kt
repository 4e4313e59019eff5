/*
 * Shows a product's quick-buy screen as a cancelable overlay and adds the selected variant to the
 * cart. The add happens either right away through the base presenter or, when the local cart
 * already holds that variant, only after the overlay is dismissed. isCartPending and pendingSource
 * carry the deferred request from addSelectedToCart to onDismiss.
 */
package com.braretra.presenters.impl

import com.braretra.GAEvents.Source
import com.braretra.Prefs
import com.braretra.models.contract.data.gate.Product
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.ProductFastBuyPresenter
import com.braretra.views.contract.ProductFastBuyView
import com.braretra.views.impl.fragments.ProductFastBuyFragment

class ProductFastBuyPresenterImpl(override val source: Source, product: Product) : ProductDetailsBasePresenterImpl<ProductFastBuyView>(product), ProductFastBuyPresenter {

    /**
     * Set together with pendingSource when an add is deferred; while it is true, further add
     * requests are ignored.
     */
    private var isCartPending = false
    private var pendingSource: Source? = null

    override fun showAsOverlay(navigation: NavigationPresenter) {
        navigation.showOverlay(ProductFastBuyFragment().withPresenter(this), cancelable = true)
    }

    // A variant that is already in the cart closes the screen first; it is added once the screen is dismissed
    override fun addSelectedToCart(source: Source, isProductDetails: Boolean, isShowToast: Boolean) {
        if (isCartPending) return

        val selectedVariant = product?.getSelectedVariant()
        // With no selected variant there is nothing to look up in the local cart, so the base
        // presenter handles the request directly.
        if (selectedVariant == null) {
            // The base call gets false and true here whatever isProductDetails and isShowToast
            // were passed.
            super.addSelectedToCart(source, false, true)
            return
        }

        val localCart = Prefs.instance.getLocalCart()
        if (localCart != null && localCart.variantInCart(selectedVariant)) {
            isCartPending = true
            pendingSource = source
            view!!.navigationPresenter.back()
        } else {
            super.addSelectedToCart(source, false, true)
        }
    }

    override fun onDismiss() {
        if (isCartPending) {
            // pendingSource is non-null here because it is assigned in the same branch that sets
            // isCartPending.
            super.addSelectedToCart(pendingSource!!, false, true)
        }
    }

    override fun onViewReady(initializing: Boolean) {
        view!!.showFastBuy()
    }
}
