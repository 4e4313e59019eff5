package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.presenters.impl.BasePresenterImpl

class AlertTimerPresenterImpl : BasePresenterImpl<Any>(), BasePresenter {
    /**
     * Nothing needs setting up when the alert's interactive state changes.
     */
    override fun setInteractive(interactive: Boolean) {}
}
