/*
 * Promo version of the details screen. Its variant header is built with bindAlsoSelected set, and
 * a pick reloads images and rebinds the variant. The combine and similar sections are switched off
 * and no extras are bound.
 */
package com.braretra.views.impl.fragments

import com.braretra.models.contract.data.gate.Product
import com.braretra.views.impl.adapters.singles.ProductDetailsVariantsHeader

class ProductDetailsFromPromoFragment: BaseProductDetailsFragment() {

    override fun createVariantsHeader(product: Product) = ProductDetailsVariantsHeader(
        product,
        bindAlsoSelected = true,
        onProductSelected = {
            setupImages()
            bindSelectedVariant(it)
        }
    )

    override fun shouldShowCombine() = false
    override fun shouldShowSimilar() = false
    override fun bindProductExtras(product: Product) {
    }
}
