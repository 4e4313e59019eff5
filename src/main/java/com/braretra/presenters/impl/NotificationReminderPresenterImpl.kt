/*
 * Shows the notification reminder as an overlay. Each time it loads, it records the current time
 * in Prefs as the reminder's show time, sets the status bar colour and sends a status-bar result
 * to the view.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.zaldelin.arch.views.impl.utils.getColor
import com.braretra.Prefs
import com.braretra.ScreenAction
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.NotificationReminderPresenter
import com.braretra.views.contract.NotificationReminderView
import com.braretra.views.impl.fragments.NotificationReminderFragment

class NotificationReminderPresenterImpl : BasePresenterImpl<NotificationReminderView>(),
	NotificationReminderPresenter {

	override fun loadData(initializing: Boolean) {
		// The STATUS_BAR_COLOR result is true while the reminder loads, and onRemindLater reports
		// the same key as false.
		view.setResult(ScreenAction.Action.STATUS_BAR_COLOR.name, true)
		navigator.setRefreshing(true)
		navigator.setStatusBarColor(getColor(R.color.background))

		Prefs.notifReminderShowTime = System.currentTimeMillis()
	}

	fun showNotificationReminder(navigation: NavigationPresenter) {
		navigation.showOverlay(NotificationReminderFragment().withPresenter(this), force = false)
	}

	override fun onRemindLater() {
		view.setResult(ScreenAction.Action.STATUS_BAR_COLOR.name, false)
	}
}
