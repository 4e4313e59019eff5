/*
 * Contract for a presenter bound to NotificationReminderView with one argument-less remind-later
 * callback.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.views.contract.NotificationReminderView

interface NotificationReminderPresenter : BasePresenter<NotificationReminderView> {
    fun onRemindLater()
}
