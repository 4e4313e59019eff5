/*
 * Shows product details reached from art search with no buttons and no info binding, and it
 * reports no combined, recommended or similar products; only the variants header is built.
 */
package com.alvatra.views.impl.fragments

import com.alvatra.models.contract.data.LocalCart
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.views.impl.adapters.singles.ProductDetailsVariantsHeader
import unnamed.BindingFactory

class ProductDetailsFromArtSearchFragment : BaseProductDetailsFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun bindProduct(product: Product, cart: LocalCart?) {
        // Clearing the container leaves it empty even if views were added to it earlier.
        binding.containerButtons.removeAllViews()
    }

    override fun bindProductInfo(product: Product) = Unit

    override fun createVariantsHeader(product: Product) =
        ProductDetailsVariantsHeader(product) { BindingFactory(13).invoke(it) }

    override fun hasCombineProducts(): Boolean = false

    override fun hasRecommendations(): Boolean = false

    override fun hasSimilarProducts(): Boolean = false
}
