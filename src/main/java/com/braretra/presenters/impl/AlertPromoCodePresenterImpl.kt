/*
 * Lets the user apply a promo code in an overlay alert. applyPromoCode sends the code through the
 * gate service and stores the response. The view is told to redraw through showPromoCode both on
 * first display and after each successful response.
 */
package com.braretra.presenters.impl

import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.ApiBuilder
import com.braretra.models.contract.data.gate.ApplyPromoResponse
import com.braretra.presenters.contract.AlertPromoCodePresenter
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.views.contract.AlertPromoCodeView
import com.braretra.views.impl.fragments.AlertPromoCodeFragment

class AlertPromoCodePresenterImpl : BasePresenterImpl<AlertPromoCodeView>(), AlertPromoCodePresenter {
    /**
     * Stays null until a request succeeds, then holds the latest response for the view to read
     * when it redraws.
     */
    override var promoResponse: ApplyPromoResponse? = null

    override fun applyPromoCode(promoCode: String) {
        // Only a success lambda is given here, so promoResponse changes only when a response
        // arrives.
        ApiBuilder.getGateService()
                .applyPromo(promoCode)
                .subscribe(DefaultLambdaObserver(isStopHandleError = true) { result: ApplyPromoResponse ->
                    promoResponse = result
                    view.showPromoCode()
                })
    }

    fun showIn(navigation: NavigationPresenter) {
        navigation.showOverlay(AlertPromoCodeFragment().withPresenter(this))
    }

    override fun initView(initializing: Boolean) {
        view.showPromoCode()
    }
}
