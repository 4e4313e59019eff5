/*
 * Contract pairing an argument-less confirm callback and an argument-less dismiss callback for a
 * presenter bound to AlertCountryChangeView.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.views.contract.AlertCountryChangeView

interface AlertCountryChangePresenter : BasePresenter<AlertCountryChangeView> {
    fun onDismiss()
    fun onConfirm()
}
