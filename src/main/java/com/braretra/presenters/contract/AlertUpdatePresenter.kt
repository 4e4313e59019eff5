/*
 * Contract for an update-alert presenter. It exposes a ConfigUpdateState and a
 * forceUpdateIfRequired check that returns a Boolean to its caller.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.screenhelper.ConfigUpdateState
import com.braretra.views.contract.AlertUpdateView

interface AlertUpdatePresenter : BasePresenter<AlertUpdateView> {
    val configUpdateState: ConfigUpdateState
    fun forceUpdateIfRequired(): Boolean
}
