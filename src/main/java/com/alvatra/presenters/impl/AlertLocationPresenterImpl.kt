package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.presenters.contract.AlertLocationPresenter
import com.alvatra.arch.views.contract.BaseView

class AlertLocationPresenterImpl : BasePresenterImpl<BaseView>(), AlertLocationPresenter {

    /**
     * Nothing to load, so the interactive flag is ignored here.
     */
    override fun setInteractive(interactive: Boolean) {
    }

    /** Continue closes the alert; its closing sends ALERT_LOCATION to the screen below. */
    fun handlerLocation() = navigationPresenter.back()
}
