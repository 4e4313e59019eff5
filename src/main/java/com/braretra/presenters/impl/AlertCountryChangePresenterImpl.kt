/*
 * Presenter for the country change alert overlay: onConfirm sets a flag and closes it, and
 * onDismiss, called as it goes away, forwards ALERT_CHANGE_COUNTRY to the view only when that flag
 * is set.
 */
package com.braretra.presenters.impl

import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.ScreenAction.Action
import com.braretra.presenters.contract.AlertCountryChangePresenter
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.views.contract.AlertCountryChangeView
import com.braretra.views.impl.fragments.AlertCountryChangeFragment

class AlertCountryChangePresenterImpl : BasePresenterImpl<AlertCountryChangeView>(), AlertCountryChangePresenter {

    /**
     * Stays false when the overlay is dismissed any other way, so no action fires then.
     */
    private var confirmed = false

    fun showCountryChangeAlert(navigation: NavigationPresenter) {
        navigation.showOverlay(AlertCountryChangeFragment().withPresenter(this))
    }

    override fun initView(initializing: Boolean) {

    }

    override fun onDismiss() {
        if (confirmed)
            view.handleAction(Action.ALERT_CHANGE_COUNTRY.name)
    }

    override fun onConfirm() {
        confirmed = true
        view.navigationPresenter.back()
    }
}
