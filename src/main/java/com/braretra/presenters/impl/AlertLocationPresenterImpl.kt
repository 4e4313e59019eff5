/*
 * Shows the location alert as an overlay and, when the user chooses to enable location, hands the
 * request back to the view as a screen action.
 */
package com.braretra.presenters.impl

import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.zaldelin.arch.views.contract.BaseView
import com.braretra.ScreenAction
import com.braretra.presenters.contract.AlertLocationPresenter
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.views.impl.fragments.AlertLocationFragment

class AlertLocationPresenterImpl : BasePresenterImpl<BaseView>(), AlertLocationPresenter {

    fun showIn(navigation: NavigationPresenter) {
        navigation.showOverlay(AlertLocationFragment().withPresenter(this))
    }

    override fun initView(initializing: Boolean) {}

    override fun onEnableLocation() {
        // The action is passed as the enum constant's name, so the view receives the string
        // ALERT_LOCATION.
        view.handleScreenAction(ScreenAction.Action.ALERT_LOCATION.name)
    }
}
