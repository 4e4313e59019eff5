/*
 * Shows product details for a promo product. The add-to-cart area and its buttons header appear
 * only when the product's promo helper allows adding, and the variants header is built in promo
 * mode. On back, a changed promo item is published to the caller before the base back handling
 * runs.
 */
package com.alvatra.views.impl.fragments

import androidx.core.view.isVisible
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.LocalCart
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.screenhelper.PromoProductChangeState
import com.alvatra.presenters.impl.ProductDetailsPresenterImpl
import com.alvatra.utils.populateViews
import com.alvatra.utils.serializableToBundle
import com.alvatra.views.impl.adapters.singles.ProductDetailsButtonsPromoHeader
import com.alvatra.views.impl.adapters.singles.ProductDetailsVariantsHeader
import unnamed.BannerClickHandler
import unnamed.PromoLimitCheck

class ProductDetailsFromPromoFragment : BaseProductDetailsFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun bindProduct(product: Product, cart: LocalCart?) {}

    override fun bindProductInfo(product: Product) {
        val promo = product.promoHelper
        // A missing promo helper counts as not shown, so the container is hidden and no buttons
        // are built.
        val isShowAddToCart = promo?.isShowAdd ?: false

        // Visibility is set before the early return, so the hidden state is applied as well.
        binding.containerAddToCart.isVisible = isShowAddToCart

        if (!isShowAddToCart) {
            return
        }

        ProductDetailsButtonsPromoHeader(
            product,
            PromoLimitCheck(this, 0),
            PromoLimitCheck(this, 1),
            PromoLimitCheck(this, 2)
        ).populateViews(binding.containerButtons)
    }

    override fun createVariantsHeader(product: Product) =
        ProductDetailsVariantsHeader(product, isPromo = true) { BannerClickHandler(5, this)(it) }

    override fun hasCombineProducts(): Boolean = false

    override fun hasRecommendations(): Boolean = false

    override fun hasSimilarProducts(): Boolean = false

    /**
     * Publishes under "CHANGE_PROMO_PRODUCT" only when adding is shown and quantity differs from
     * count. For example, quantity 2 and count 3 publish a state carrying count 3 with the product
     * and category ids, while equal values publish nothing. Super is called in every case.
     */
    override fun onBackPressed(type: NavigationPresenter.BackButtonType): Boolean {
        val presenter = requirePresenter() as ProductDetailsPresenterImpl
        presenter.product?.promoHelper?.let { promo ->
            if (promo.isShowAdd && promo.quantity != promo.count) {
                (presenter.view as BaseFragment<*>).publishResult(
                    serializableToBundle(PromoProductChangeState(promo.count, presenter.productId, presenter.categoryId)),
                    "CHANGE_PROMO_PRODUCT"
                )
            }
        }

        return super.onBackPressed(type)
    }
}
