/*
 * Declares the presenter contract for the payment screen bound to PayView. It covers payment
 * options, the total to pay as a TotalPayWrapper and online-payment availability, along with the
 * start, cancel, refresh and result callbacks from the view.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.screenhelper.TotalPayWrapper
import com.braretra.views.contract.PayView

interface PayPresenter : BasePresenter<PayView> {
    fun onStart()

    fun onCancel()

    fun onPayClick()
    fun onPayOnline()
    fun onPaymentResult(isSuccess: Boolean)

    fun getPayOptions(): List<*>
    fun isPayOnlineEnabled(): Boolean

    fun getTotalPay(): TotalPayWrapper

    fun onResult(isSuccess: Boolean)
    fun onBack()
    fun onRefresh()
    fun onClose()
}
