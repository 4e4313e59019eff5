/*
 * Shows the timer alert as an overlay; the presenter has no view type, state or actions, so
 * initView does nothing.
 */
package com.braretra.presenters.impl

import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.views.impl.fragments.AlertTimerFragment

class AlertTimerPresenterImpl : BasePresenterImpl<Any>() {

    fun showIn(navigation: NavigationPresenter) {
        navigation.showOverlay(AlertTimerFragment().withPresenter(this))
    }

    override fun initView(initializing: Boolean) {}
}
