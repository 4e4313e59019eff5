package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.presenters.contract.AlertKitEditedPresenter
import com.alvatra.arch.views.contract.BaseView

/**
 * Binds a plain BaseView with no state of its own; setInteractive does nothing, whatever flag it
 * gets.
 */
class AlertKitEditedPresenterImpl : BasePresenterImpl<BaseView>(), AlertKitEditedPresenter {

    override fun setInteractive(interactive: Boolean) {
    }
}
