/*
 * Bottom sheet for a quick purchase. showData builds the title, price, buttons and variant headers
 * from the presenter's product and renders each into its own container. A variant pick rewrites
 * the title, prices and cart button from the selected variant without rebuilding the headers. The
 * cart button is also refreshed when the presenter calls showProductDetails and whenever the local
 * cart changes while the fragment is attached. The presenter is told when the sheet is dismissed.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.braretra.Prefs
import com.braretra.databinding.FragmentProductFastBuyBinding
import com.braretra.models.contract.data.gate.Product
import com.braretra.presenters.contract.ProductFastBuyPresenter
import com.braretra.utils.refillViews
import com.braretra.views.contract.ProductFastBuyView
import com.braretra.views.impl.adapters.Screen
import com.braretra.views.impl.adapters.singles.ProductDetailsButtonsHeader
import com.braretra.views.impl.adapters.singles.ProductDetailsPricesHeader
import com.braretra.views.impl.adapters.singles.ProductDetailsTitleHeader
import com.braretra.views.impl.adapters.singles.ProductDetailsVariantsHeader
import com.zaldelin.arch.views.impl.utils.autoCleared
import timber.log.Timber

class ProductFastBuyFragment: BottomSheetFragment<ProductFastBuyPresenter>(), ProductFastBuyView {

    private var titleHeader: ProductDetailsTitleHeader? = null
    private var variantsHeader: ProductDetailsVariantsHeader? = null
    private var buttonsHeader: ProductDetailsButtonsHeader? = null
    private var pricesHeader: ProductDetailsPricesHeader? = null

    override val peekHeight: Int get() = 10
    var binding by autoCleared<FragmentProductFastBuyBinding>()
    override fun getSheetContainer(): ViewGroup = binding.root

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated before super.onCreateView, so binding is ready for whatever the base class
        // reads through getSheetContainer.
        binding = FragmentProductFastBuyBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onSheetDismissed() {
        super.onSheetDismissed()
        presenter.onDismiss()
    }

    override fun showProductDetails() {
        // Only the cart button is refreshed here; the other headers keep what showData rendered.
        buttonsHeader?.updateCartButton()
    }

    override fun showData() {
        val product = presenter.product!!

        // The title header gets an empty lambda, so it reacts to nothing in this sheet.
        titleHeader = ProductDetailsTitleHeader(product) {}
        titleHeader!!.refillViews(binding.viewProductDetailsTitleContainer)

        pricesHeader = ProductDetailsPricesHeader(product)
        pricesHeader!!.refillViews(binding.viewProductDetailsPriceContainer)

        // Unlike the regular details screen, adding to cart here leaves the presenter's addToCart
        // flag alone.
        buttonsHeader = ProductDetailsButtonsHeader(
            source = presenter.source,
            product = product,
            productActions = presenter,
            screen = Screen.FAST_BUY,
            onAddToCart = {}
        )
        buttonsHeader!!.refillViews(binding.viewProductDetailsButtonsContainer)

        variantsHeader = ProductDetailsVariantsHeader(
            product,
            onProductSelected = { updateSelectedVariant(it) }
        )
        variantsHeader!!.refillViews(binding.viewProductDetailsVariantsContainer)
    }

    /**
     * This runs only from the variants header created in showData, after the title, price and
     * buttons headers were assigned, so the !! on those fields holds. The picked product must
     * carry a selectedVariant.
     */
    private fun updateSelectedVariant(product: Product) {
        val selectedVariant = product.selectedVariant!!
        titleHeader!!.bindTitle(selectedVariant.nameSafe, selectedVariant.art)
        pricesHeader!!.bindPrices(
            selectedVariant.points,
            selectedVariant.formattedPrice
        )
        buttonsHeader!!.updateCartButton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscription starts in onCreate, before any view exists. The isAttached check drops
        // events arriving while the fragment is not attached, and the safe call covers a buttons
        // header that is not built yet.
        disposables += Prefs.localCartChanges.subscribe({
            if (!isAttached) return@subscribe
            buttonsHeader?.updateCartButton()
        }, { Timber.c(it) })
        disposables += Prefs.favoriteTransactionChanges.subscribe({
            if (!isAttached) return@subscribe
        }, { Timber.c(it) })
    }
}
