/*
 * Shows the refill result alert for a screen type exposed through the type property; the presenter
 * keeps no state, and retry only pops the overlay.
 */
package com.braretra.presenters.impl

import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.presenters.contract.AlertResultRefillPresenter
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.views.contract.AlertResultRefillView
import com.braretra.views.impl.fragments.AlertResultRefillFragment

class AlertResultRefillPresenterImpl(override val type: AlertResultRefillPresenter.ScreenType)
    : BasePresenterImpl<AlertResultRefillView>(), AlertResultRefillPresenter {

    fun showIn(navigation: NavigationPresenter) {
        navigation.showOverlay(AlertResultRefillFragment().withPresenter(this))
    }

    override fun initView(initializing: Boolean) {}

    /**
     * Retry resends nothing; it only navigates back.
     */
    override fun onRetry() {
        view.navigationPresenter.back()
    }
}
