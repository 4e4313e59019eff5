/*
 * Declares the reminder screen's two actions, skip and turn on, over NotificationReminderView.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.NotificationReminderView

interface NotificationReminderPresenter : BasePresenter<NotificationReminderView> {
    fun onSkipClicked()
    fun onTurnOnClicked()
}
