package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.presenters.contract.AlertKitEditedPresenter

class AlertKitEditedPresenterImpl : BasePresenterImpl<Any>(), AlertKitEditedPresenter {

    /**
     * No state to load, so the interactive flag is ignored.
     */
    override fun setInteractive(interactive: Boolean) {
    }
}
