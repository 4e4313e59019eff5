/*
 * Drives an overlay sheet for a product passed in by the caller, without fetching anything.
 * Actions that must wait until the sheet is closed set a pending flag and close the sheet;
 * onDismiss then runs the first set action and clears its flag. Outcomes the caller handles are
 * sent back through view.setResult as ScreenAction action names.
 */
package com.braretra.presenters.impl

import com.braretra.GAEvents
import com.braretra.Prefs
import com.braretra.ScreenAction
import com.braretra.models.contract.data.gate.Product
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.ProductDetailsBasePresenter
import com.braretra.presenters.contract.ProductDetailsSheetPresenter
import com.braretra.views.contract.ProductDetailsSheetView
import com.braretra.views.impl.fragments.ProductDetailsSheetFragment

class ProductDetailsSheetPresenterImpl(
    source: GAEvents.Source,
    isAddToCart: Boolean,
    product: Product
) : ProductDetailsBasePresenterImpl<ProductDetailsSheetView>(product), ProductDetailsSheetPresenter {

    /**
     * Read and cleared in onDismiss; pendingSource supplies the source for the deferred add to
     * cart.
     */
    private var pendingAddToCart = false
    private var pendingSource: GAEvents.Source? = null
    private var pendingOpenProduct = false
    private var pendingRetry = false

    override val source = source
    override val isVariantSelected = isAddToCart

    fun showSheet(navigation: NavigationPresenter) {
        navigation.showOverlay(ProductDetailsSheetFragment().withPresenter(this))
    }

    /**
     * If the base call throws VariantNotSelectedException, back() is skipped and the sheet stays
     * open.
     */
    override fun dismissSheet() {
        try {
            addSelectedToFavorite(source)
            navigator.back()
        } catch (e: ProductDetailsBasePresenter.VariantNotSelectedException) {
        }
    }

    /**
     * With no selected variant, the base flow runs at once with both flags true. If the variant is
     * already in the local cart (a null cart counts as not in it), the base add is deferred until
     * the sheet is dismissed. Otherwise the caller receives DETAILS_SHEET_ADD_TO_CART and does the
     * add itself.
     */
    override fun addSelectedToCart(
        source: GAEvents.Source,
        isProductDetails: Boolean,
        isShowToast: Boolean
    ) {
        val selectedVariant = product?.selectedVariant
        if (selectedVariant == null) {
            super.addSelectedToCart(source, true, true)
            return
        }

        val localCart = Prefs.localCart
        val productInCart = localCart?.variantInCart(selectedVariant) ?: false
        if (productInCart) {
            pendingAddToCart = true
            pendingSource = source

            view.navigationPresenter.back()

        } else {
            view.setResult(ScreenAction.Action.DETAILS_SHEET_ADD_TO_CART.name)
            view.navigationPresenter.back()
        }
    }

    /**
     * when runs only the first flag that is true, so if several were set, the later ones stay set
     * for a later dismissal.
     */
    override fun onDismiss() {
        when {
            pendingAddToCart -> {
                pendingAddToCart = false
                super.addSelectedToCart(pendingSource!!, true, false)
            }
            pendingOpenProduct -> {
                pendingOpenProduct = false
                navigator.showProductByCode(product!!.code)
            }
            pendingRetry -> {
                pendingRetry = false
                retry()
            }
        }
    }

    override fun onProductSelected(product: Product) {
        view.setResult(ScreenAction.Action.DETAILS_SHEET_SELECT.name, product)
    }

    override fun loadData(initializing: Boolean) {
        view.showSheetContent()
    }
}
