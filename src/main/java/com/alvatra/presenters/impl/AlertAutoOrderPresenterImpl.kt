/*
 * Shows an auto-order alert as an overlay and records whether the user confirmed or cancelled it.
 * Each choice only sets its flag and closes the overlay with one back step, and dismiss() then
 * acts on whichever flag was set.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.presenters.contract.AlertAutoOrderPresenter
import com.alvatra.views.impl.fragments.AlertAutoOrderFragment

class AlertAutoOrderPresenterImpl : BasePresenterImpl<BaseView>(), AlertAutoOrderPresenter {

    override fun setInteractive(initializing: Boolean) = Unit

    /**
     * Set only by submitOrder and cancel and never reset, so the instance keeps its outcome for
     * every later dismiss().
     */
    private var confirmed = false
    private var cancelled = false


    fun show(navigation: NavigationPresenter) {
        navigation.showOverlay(
            AlertAutoOrderFragment()
                .also { it.setPresenter(this) }
        )
    }

    override fun submitOrder() {
        confirmed = true
        navigationPresenter.back()
    }

    override fun cancel() {
        cancelled = true
        navigationPresenter.back()
    }

    override fun dismiss() {
        // cancelled is checked first, so if both flags are set the cancel path wins, and with
        // neither set nothing happens.
        when {
            // Leaves both the alert and the screen it was opened from
            cancelled -> navigationPresenter
                .let {
                    it.back()
                    it.back()
                }
            // Only a confirmed order shows a message on the view, chosen by this fixed key.
            confirmed -> BaseView.showMessage(view, "ALERT_AUTO_ORDER")
        }

    }

}
