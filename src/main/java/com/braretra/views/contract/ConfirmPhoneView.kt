package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface ConfirmPhoneView : BaseView {
    fun showCodeInput()
    fun showError(message: String)
    /**
     * Loading is shown and hidden by two separate calls, not one flag.
     */
    fun showLoading()
    fun hideLoading()
}
