/*
 * Declares the contract for a presenter bound to the generic BaseView. Its three actions take no
 * arguments and return nothing.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.views.contract.BaseView

interface AlertAutoOrderPresenter : BasePresenter<BaseView> {
    fun submitOrder()
    fun cancel()
    fun dismiss()
}
