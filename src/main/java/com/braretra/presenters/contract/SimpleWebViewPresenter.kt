package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter

interface SimpleWebViewPresenter : BasePresenter<Any> {
    /**
     * The payment outcome is only a boolean; no error detail is passed.
     */
    fun onResult(success: Boolean)

    fun onButtonClicked()
}
