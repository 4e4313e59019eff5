/*
 * Presenter bound to an AlertUpdateView. It only exposes the ConfigUpdateState passed at
 * construction as a public field, and setting interactivity does nothing.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.screenhelper.ConfigUpdateState
import com.alvatra.presenters.contract.AlertUpdatePresenter
import com.alvatra.views.contract.AlertUpdateView

class AlertUpdatePresenterImpl(val configState: ConfigUpdateState) : BasePresenterImpl<AlertUpdateView>(), AlertUpdatePresenter {
    override fun setInteractive(interactive: Boolean) {}
}
