/*
 * Shows the regular product-details screen on top of the shared base fragment. It adds a buttons
 * header whose actions and callbacks are bound to this fragment, and a variants header with its
 * own callback. The presenter is cast to ProductDetailsPresenterImpl, so any other presenter type
 * makes these casts throw. The three has* checks report true only when the matching presenter list
 * is non-empty.
 */
package com.alvatra.views.impl.fragments

import com.alvatra.models.contract.data.LocalCart
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.presenters.impl.ProductDetailsPresenterImpl
import com.alvatra.presenters.impl.ProductPresenterImpl
import com.alvatra.utils.populateViews
import com.alvatra.views.impl.adapters.singles.ProductDetailsButtonsHeader
import com.alvatra.views.impl.adapters.singles.ProductDetailsVariantsHeader
import unnamed.ProductDetailsCallback
import unnamed.ProductDetailsSubmitAction

class ProductDetailsFragment : BaseProductDetailsFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun bindProduct(product: Product, cart: LocalCart?) {
        buttonsHeader = ProductDetailsButtonsHeader(
            product,
            !(requirePresenter() as ProductDetailsPresenterImpl).isShowcase,
            ProductDetailsSubmitAction(this, 0),
            ProductDetailsSubmitAction(this, 1),
            ProductDetailsSubmitAction(this, 2),
            ProductDetailsCallback(this, 1),
        ).apply {
            // The qualifier targets the header's own property; the right-hand cart is the method
            // parameter, which may be null.
            this@apply.cart = cart
            this@apply.subscriptionCodes = (requirePresenter() as ProductPresenterImpl<*>).subscriptionCodes
        }
        buttonsHeader!!.populateViews(binding.containerButtons)
    }

    override fun bindProductInfo(product: Product) = Unit

    override fun createVariantsHeader(product: Product) =
        ProductDetailsVariantsHeader(product, showSelectedVariant = ProductDetailsCallback(this, 0))

    override fun hasCombineProducts(): Boolean = (requirePresenter() as ProductDetailsPresenterImpl).combinedProducts.isNotEmpty()

    override fun hasRecommendations(): Boolean =
        (requirePresenter() as ProductDetailsPresenterImpl).recommendedProducts.isNotEmpty()

    override fun hasSimilarProducts(): Boolean =
        (requirePresenter() as ProductDetailsPresenterImpl).similarProducts.isNotEmpty()
}
