/*
 * Presenter for the auto-order alert overlay: confirm or cancel records the choice and closes the
 * overlay, and onDismiss acts on that choice afterwards.
 */
package com.braretra.presenters.impl

import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.ScreenAction.Action
import com.braretra.presenters.contract.AlertAutoOrderPresenter
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.views.impl.fragments.AlertAutoOrderFragment

class AlertAutoOrderPresenterImpl : BasePresenterImpl<Any>(), AlertAutoOrderPresenter {

    private var confirmed = false
    private var cancelled = false

    override fun initView(initializing: Boolean) {
    }

    override fun confirm() {
        confirmed = true
        navigator.back()
    }

    override fun cancel() {
        cancelled = true
        navigator.back()
    }

    fun showAutoOrderAlert(navigation: NavigationPresenter) {
        navigation.showOverlay(AlertAutoOrderFragment().withPresenter(this))
    }

    /**
     * Cancel is checked first and takes two more back steps besides the one that closed the
     * overlay; confirm hands the ALERT_AUTO_ORDER action name to the view; a dismissal with
     * neither flag set does nothing.
     */
    override fun onDismiss() {
        when {
            cancelled -> {
                navigator.back()
                navigator.back()
            }
            confirmed -> view.handleAction(Action.ALERT_AUTO_ORDER.name)
        }
    }
}
