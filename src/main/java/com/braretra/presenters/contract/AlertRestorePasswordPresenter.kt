/*
 * Contract for a presenter bound to AlertRestorePasswordView. It declares a Boolean check, an
 * optional message and an argument-less click handler.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.views.contract.AlertRestorePasswordView

interface AlertRestorePasswordPresenter : BasePresenter<AlertRestorePasswordView> {
    fun isRestoreAllowed(): Boolean
    /**
     * Nullable, so the view must handle the case where no message is present.
     */
    val message: String?
    fun onRestoreClick()
}
