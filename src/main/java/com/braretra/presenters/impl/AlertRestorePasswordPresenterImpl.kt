/*
 * Shows the restore-password alert with a given message and decides whether restoring is offered;
 * the restore button only closes the overlay.
 */
package com.braretra.presenters.impl

import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.presenters.contract.AlertRestorePasswordPresenter
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.views.contract.AlertRestorePasswordView
import com.braretra.views.impl.fragments.AlertRestorePasswordFragment

class AlertRestorePasswordPresenterImpl(
        override val message: String,
        private val isByPhone: Boolean
) : BasePresenterImpl<AlertRestorePasswordView>(), AlertRestorePasswordPresenter {

    fun showIn(navigation: NavigationPresenter) {
        navigation.showOverlay(AlertRestorePasswordFragment().withPresenter(this))
    }

    /**
     * Restoring is allowed only when the flow was started by phone.
     */
    override fun isRestoreAllowed() = isByPhone

    override fun initView(initializing: Boolean) {}

    override fun onRestoreClick() {
        view.navigationPresenter.back()
    }
}
