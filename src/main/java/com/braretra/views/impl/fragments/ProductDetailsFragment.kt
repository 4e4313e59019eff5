/*
 * Plugs the regular product page into the shared details screen. Picking a variant reloads the
 * images and rebinds that variant. The action buttons are rebuilt for each product and set the
 * presenter's addToCart flag once the user adds to cart.
 */
package com.braretra.views.impl.fragments

import com.braretra.models.contract.data.gate.Product
import com.braretra.utils.refillViews
import com.braretra.views.impl.adapters.Screen
import com.braretra.views.impl.adapters.singles.ProductDetailsButtonsHeader
import com.braretra.views.impl.adapters.singles.ProductDetailsVariantsHeader

class ProductDetailsFragment: BaseProductDetailsFragment() {

    override fun createVariantsHeader(product: Product) = ProductDetailsVariantsHeader(
        product,
        onProductSelected = {
            setupImages()
            bindSelectedVariant(it)
        }
    )

    override fun bindProductExtras(product: Product) {
        buttonsHeader = ProductDetailsButtonsHeader(
            source = presenter.source,
            product = product,
            productActions = presenter,
            screen = Screen.PRODUCT_DETAILS,
            onAddToCart = { presenter.addToCart = true }
        )
        // The header is stored in the inherited field before it is rendered, so anything reading
        // that field later reaches the instance that owns the shown views.
        buttonsHeader!!.refillViews(binding.viewProductDetailsButtonsContainer)
    }

    override fun shouldShowCombine() = !presenter.similarProducts.isEmpty()
    override fun shouldShowSimilar() = !presenter.accessories.isEmpty()
}
