package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter

/**
 * The view type is Any, so any view object can be attached.
 */
interface AlertAutoOrderPresenter : BasePresenter<Any> {
    fun submitOrder()
    fun cancel()
    fun dismiss()
}
