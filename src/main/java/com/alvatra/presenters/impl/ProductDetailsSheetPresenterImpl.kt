/*
 * Presenter for the product sheet: setInteractive fills the sheet with action buttons and a
 * variant picker. addToCart and selectVariant mostly post a message to the view and close the
 * sheet instead of acting on the cart or subscription themselves. localCart and subscriptionCodes
 * are copied into the buttons header when setInteractive runs, so later changes do not reach it.
 */
package com.alvatra.presenters.impl

import android.view.View
import com.alvatra.BaseApp
import com.alvatra.GAEvents
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.LocalCart
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.ProductVariantTypes
import com.alvatra.models.contract.data.gate.SubscriptionCodes
import com.alvatra.presenters.contract.ProductDetailsSheetPresenter
import com.alvatra.utils.hasNotificationsEnabled
import com.alvatra.utils.populateViews
import com.alvatra.views.contract.ProductDetailsSheetView
import com.alvatra.views.impl.adapters.singles.ProductDetailsButtonsHeader
import com.alvatra.views.impl.adapters.singles.ProductDetailsVariantsHeader
import com.alvatra.views.impl.fragments.ProductDetailsSheetFragment
import com.zaldelin.R
import unnamed.BannerClickHandler
import unnamed.ProductDetailsSheetAction
import com.alvatra.arch.views.contract.BaseView

class ProductDetailsSheetPresenterImpl(product: Product? = null)
    : ProductDetailsBasePresenterImpl<ProductDetailsSheetView>(product), ProductDetailsSheetPresenter {

    /**
     * Cap used by the base addToCart: with the default 0, any line already in the local cart meets
     * count >= 0, so adding it again shows the maximum toast.
     */
    override var tabIndex: Int = 0
    override var localCart: LocalCart? = null
    override var subscriptionCodes: SubscriptionCodes? = null
    var subscribed = false
    /**
     * Set when subscribing is blocked because notifications are off.
     */
    var pendingLogin = false


    override fun setInteractive(interactive: Boolean) {
        // The product comes from the presenter the fragment returns, and !! makes a missing
        // product throw.
        val view = (view as ProductDetailsSheetFragment)
        val presenter = view.requirePresenter() as ProductDetailsSheetPresenterImpl
        val product = presenter.product!!
        view.binding.addContainer.visibility = View.VISIBLE
        view.binding.progress.visibility = View.GONE
        val buttonsHeader = ProductDetailsButtonsHeader(product,
                ProductDetailsSheetAction(view, 0),
                ProductDetailsSheetAction(view, 1),
                ProductDetailsSheetAction(view, 2))
        view.buttonsHeader = buttonsHeader
        buttonsHeader.cart = presenter.localCart
        view.buttonsHeader?.subscriptionCodes = presenter.subscriptionCodes
        view.buttonsHeader?.populateViews(view.binding.addContainer)
        // select variant
        val variantType = product.variantType
        // A when used as a value must be exhaustive, so these two branches cover every non-null
        // variant type; with no variant type the title stays unchanged.
        if (variantType != null) {
            view.binding.addTitle.text = view.getString(
                    when (variantType) {
                        ProductVariantTypes.ColorVariantProduct -> R.string.title_select_color_no_space
                        ProductVariantTypes.SizeVariantProduct -> R.string.title_select_size_no_space
                    })
        }
        ProductDetailsVariantsHeader(product, showSelectedVariant = { BannerClickHandler(7, view).invoke(it) })
                .populateViews(view.binding.variantsContainer)
    }

    override fun addToCart(source: GAEvents.Source, isSpecialOrder: Boolean, notifyUser: Boolean) {
        if (product?.selectedVariant == null) {
            // With no selected variant both flags are forced to true, so the base shows a color or
            // size toast and, for an isSuper product, throws VariantNotSelectedException.
            super.addToCart(source, true, true)
        } else {
            // Добавить в корзину
            view.showMessage("DETAILS_SHEET_ADD_TO_CART")
            (view as BaseFragment<*>).baseActivity!!.back()
        }
    }

    override fun selectVariant(onSuccess: (Boolean) -> Unit, notify: Boolean) {
        val product = product ?: return
        // Null subscriptionCodes count as not subscribed; onSuccess and notify are never used
        // here.
        if (subscriptionCodes?.isSubscribed(product) != true) {
            // Subscribing without notifications is not possible
            if (!hasNotificationsEnabled(BaseApp.instance.baseContext)) {
                // Goes back through navigationPresenter without posting DETAILS_SHEET_SUBSCRIBE.
                pendingLogin = true
                navigationPresenter.back()
                return
            }
        }
        BaseView.showMessage(view, "DETAILS_SHEET_SUBSCRIBE")
        (view as BaseFragment<*>).baseActivity!!.back()
    }
}
