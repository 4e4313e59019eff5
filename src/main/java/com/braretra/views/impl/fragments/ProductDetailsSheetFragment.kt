/*
 * Bottom sheet for choosing a product variant. showData reads the presenter's product and shows
 * either an add-to-cart buttons header or a favorites footer, depending on whether a variant is
 * already selected, and hides the other container. It then sets the title from the variant kind
 * and renders the variant picker. Each pick goes to the presenter and then refreshes whichever
 * action header was built. Dismissing the sheet notifies the presenter after the base handling
 * runs.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldelin.R
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentProductDetailsSheetBinding
import com.braretra.models.contract.data.gate.ProductVariantTypes
import com.braretra.presenters.contract.ProductDetailsSheetPresenter
import com.braretra.utils.refillViews
import com.braretra.utils.setVisible
import com.braretra.views.contract.ProductDetailsSheetView
import com.braretra.views.impl.adapters.Screen
import com.braretra.views.impl.adapters.singles.ProductDetailsButtonsHeader
import com.braretra.views.impl.adapters.singles.ProductDetailsVariantsHeader
import com.braretra.views.impl.adapters.singles.ProductFavoritesFooter

class ProductDetailsSheetFragment: BottomSheetFragment<ProductDetailsSheetPresenter>(), ProductDetailsSheetView {

    private var variantsHeader: ProductDetailsVariantsHeader? = null
    private var buttonsHeader: ProductDetailsButtonsHeader? = null
    private var favoritesFooter: ProductFavoritesFooter? = null

    override val peekHeight: Int get() = 10
    var binding by autoCleared<FragmentProductDetailsSheetBinding>()
    override fun getSheetContainer(): ViewGroup = binding.root

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated before super.onCreateView, so binding is already set for anything the base
        // class reads through getSheetContainer.
        binding = FragmentProductDetailsSheetBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onSheetDismissed() {
        super.onSheetDismissed()
        presenter.onDismiss()
    }

    override fun showProductDetails() {
    }

    override fun showData() {
        // The presenter must hold a product before showData runs; a null here throws.
        val product = presenter.product!!
        val variantSelected = presenter.isVariantSelected
        // The two containers are mutually exclusive: with a variant selected only the add-to-cart
        // one is visible, otherwise only the favorites one.
        binding.containerAddToCartSheet.setVisible(variantSelected)
        binding.containerFavoritesSheet.setVisible(!variantSelected)

        if (variantSelected) {
            buttonsHeader = ProductDetailsButtonsHeader(
                source = presenter.source,
                product = product,
                productActions = presenter,
                screen = Screen.PRODUCT_DETAILS_SHEET,
                isFastBuy = false,
                onAddToCart = {}
            )
            buttonsHeader!!.refillViews(binding.containerAddToCartSheet)
        } else {
            // The footer's click simply asks the presenter to close the sheet.
            favoritesFooter = ProductFavoritesFooter(
                product = product,
                onButtonClick = { presenter.dismissSheet() }
            )
            favoritesFooter!!.refillViews(binding.containerFavoritesSheet)
        }

        // No title is set when the product has no variant type; the when has no else, so these two
        // cases cover every ProductVariantTypes value.
        product.variantType?.let { variantType ->
            val titleResId = when (variantType) {
                ProductVariantTypes.ColorVariantProduct -> R.string.title_select_color_no_space
                ProductVariantTypes.SizeVariantProduct -> R.string.title_select_size_no_space
            }
            binding.titleText.text = getString(titleResId)
        }

        // The presenter hears of the pick before updateActionHeader runs, so that method reads the
        // presenter's state as it is after the pick.
        variantsHeader = ProductDetailsVariantsHeader(
            product,
            showActionButton = false,
            onProductSelected = {
                presenter.onProductSelected(it)
                updateActionHeader()
            }
        )
        variantsHeader!!.refillViews(binding.containerVariantsSheet)
    }

    /**
     * Only the header built by the last showData exists; if isVariantSelected has flipped since
     * then, the matching field is still null and the safe call updates nothing.
     */
    private fun updateActionHeader() {
        if (presenter.isVariantSelected) {
            buttonsHeader?.updateCartButton()
        } else {
            favoritesFooter?.updateButton()
        }
    }
}
