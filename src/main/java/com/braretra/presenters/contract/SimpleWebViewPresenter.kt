package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter

interface SimpleWebViewPresenter : BasePresenter<Any> {
    /**
     * The load outcome is only a boolean; no error detail is passed.
     */
    fun onLoadResult(success: Boolean)

    fun onButtonClicked()
}
