/*
 * Keeps an email and a visible flag, both fixed at construction as read-only properties;
 * setInteractive does nothing with either.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.presenters.contract.AlertRestorePasswordPresenter
import com.alvatra.views.contract.AlertRestorePasswordView

class AlertRestorePasswordPresenterImpl(
    val email: String,
    val visible: Boolean,
) : BasePresenterImpl<AlertRestorePasswordView>(), AlertRestorePasswordPresenter {

    override fun setInteractive(interactive: Boolean) {
    }
}
