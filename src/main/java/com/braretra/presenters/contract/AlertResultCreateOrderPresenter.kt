/*
 * Contract for a presenter bound to AlertResultCreateOrderView. It exposes a read-only success
 * flag and an argument-less retry callback.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.views.contract.AlertResultCreateOrderView

interface AlertResultCreateOrderPresenter : BasePresenter<AlertResultCreateOrderView> {
    val isSuccess: Boolean
    fun onRetry()
}
