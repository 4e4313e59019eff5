/*
 * Presenter contract for refilling through a chosen PaymentSystem, where the view reports sum text
 * changes, submit and pay taps, and the payment result.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.gate.PaymentSystem
import com.braretra.views.contract.RefillView

interface RefillPresenter : BasePresenter<RefillView> {
    fun getPaymentSystem(): PaymentSystem

    fun onSumChanged(sum: String?)
    fun onSubmit()
    fun onPayClick()

    fun onResult(isSuccess: Boolean)
}
