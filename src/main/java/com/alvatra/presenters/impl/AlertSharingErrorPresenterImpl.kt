package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.screenhelper.SharingCartErrorType
import com.alvatra.presenters.contract.AlertSharingErrorPresenter

class AlertSharingErrorPresenterImpl(
        val errorType: SharingCartErrorType
) : BasePresenterImpl<Any>(), AlertSharingErrorPresenter {
    /**
     * Starts false for each new presenter; nothing in this class changes it.
     */
    var errorShown: Boolean = false

    override fun setInteractive(interactive: Boolean) {}
}
