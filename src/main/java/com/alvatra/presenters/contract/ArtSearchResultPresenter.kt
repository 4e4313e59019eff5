/*
 * Extends ProductPresenter for ArtSearchResultView and declares addToCart, which takes a single
 * Product.
 */
package com.alvatra.presenters.contract

import com.alvatra.models.contract.data.gate.Product
import com.alvatra.views.contract.ArtSearchResultView

interface ArtSearchResultPresenter : ProductPresenter<ArtSearchResultView> {
    fun addToCart(product: Product)
}
