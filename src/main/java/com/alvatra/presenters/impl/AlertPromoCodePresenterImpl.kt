package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.gate.ApplyPromoResponse
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.AlertPromoCodePresenter
import com.alvatra.views.contract.AlertPromoCodeView
import com.alvatra.views.impl.fragments.AlertPromoCodeFragment

class AlertPromoCodePresenterImpl : BasePresenterImpl<AlertPromoCodeView>(), AlertPromoCodePresenter {

    var promoResponse: ApplyPromoResponse? = null

    /**
     * Unchecked cast: throws ClassCastException unless view is an AlertPromoCodeFragment.
     */
    override fun setInteractive(interactive: Boolean) {
        (view as AlertPromoCodeFragment).renderPromoResult()
    }

    fun activatePromoCode(code: String) {
        // promoResponse changes only in this callback, after applyPromocode returns; until then it
        // holds the previous result or null. The dialog then shows the panel of the answer.
        launch(ProgressType.EXTERNAL_PROGRESS, { promoResponse = it as ApplyPromoResponse?; setInteractive(false) }) {
            ApiBuilder.gateService.applyPromocode(code)
        }
    }
}
