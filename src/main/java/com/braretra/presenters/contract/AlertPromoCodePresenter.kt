/*
 * Contract for a presenter bound to AlertPromoCodeView that takes a promo code and exposes an
 * ApplyPromoResponse.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.gate.ApplyPromoResponse
import com.braretra.views.contract.AlertPromoCodeView

interface AlertPromoCodePresenter : BasePresenter<AlertPromoCodeView> {
    fun applyPromoCode(promoCode: String)
    /**
     * Declared non-null, so an implementation must be able to return a response even before
     * applyPromoCode has been called.
     */
    val promoResponse: ApplyPromoResponse
}
