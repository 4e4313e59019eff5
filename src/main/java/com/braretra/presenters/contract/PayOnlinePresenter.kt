/*
 * Presenter contract for online payment that supplies a URL to the view and takes back a boolean
 * result.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.views.contract.PayOnlineView

interface PayOnlinePresenter : BasePresenter<PayOnlineView> {
    fun getUrl(): String
    fun onResult(result: Boolean)
}
