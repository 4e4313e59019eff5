/*
 * Declares the presenter for UserBalanceView, with a nullable balance and a non-null userId. It
 * has refresh, top-up and back callbacks, and onPaymentResult receives whether a payment
 * succeeded.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.gate.Balance
import com.braretra.views.contract.UserBalanceView

interface UserBalancePresenter : BasePresenter<UserBalanceView> {

    val balance: Balance?

    val userId: String

    fun onRefresh()

    fun onTopUpClick()

    fun onPaymentResult(isSuccess: Boolean)

    fun onBackClick()

}
