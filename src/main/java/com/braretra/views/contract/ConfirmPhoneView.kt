package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface ConfirmPhoneView : BaseView {
    fun showCodeInput()
    fun showError(message: String)
    /**
     * Builds the form from the presenter, once the countries are loaded.
     */
    fun showData()
    fun hideLoading()
}
