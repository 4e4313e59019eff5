package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.presenters.contract.AlertLocationPresenter

class AlertLocationPresenterImpl : BasePresenterImpl<Any>(), AlertLocationPresenter {

    /**
     * Nothing to load, so the interactive flag is ignored here.
     */
    override fun setInteractive(interactive: Boolean) {
    }
}
