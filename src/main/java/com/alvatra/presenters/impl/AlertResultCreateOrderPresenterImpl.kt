/*
 * Shows a create-order result alert as an overlay, reports a success flag fixed at construction
 * and closes with a single back step.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.presenters.contract.AlertResultCreateOrderPresenter
import com.alvatra.views.contract.AlertResultCreateOrderView
import com.alvatra.views.impl.fragments.AlertResultCreateOrderFragment

/**
 * Both values are set once. immediately is passed straight to showOverlay, and isSuccess is only
 * read back through isSuccess().
 */
class AlertResultCreateOrderPresenterImpl(
    private val isSuccess: Boolean,
    private val immediately: Boolean
) : BasePresenterImpl<AlertResultCreateOrderView>(), AlertResultCreateOrderPresenter {

    override fun setInteractive(initializing: Boolean) = Unit

    fun show(navigation: NavigationPresenter) {
        navigation.showOverlay(
            AlertResultCreateOrderFragment()
                .also { it.setPresenter(this) },
            immediately = immediately
        )
    }

    override fun isSuccess(): Boolean = isSuccess

    override fun close() {
        navigationPresenter.back()
    }
}
