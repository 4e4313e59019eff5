/*
 * Presenter contract for choosing a PaymentSystem for refilling from a list, plus a result
 * callback.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.gate.PaymentSystem
import com.braretra.views.contract.RefillTypesView

interface RefillTypesPresenter : BasePresenter<RefillTypesView> {
    fun getPaymentSystems(): List<*>

    fun onPaymentSelected(payment: PaymentSystem)

    fun onResult(isSuccess: Boolean)
}
