/*
 * Presenter contract supplying a URL and receiving a boolean payment result.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter

interface RefillOnlinePresenter : BasePresenter<Any> {
    fun onPaymentResult(success: Boolean)
    fun getUrl(): String
}
