/*
 * Shows the notifications list. loadData titles the toolbar and hides the footer. On the first
 * load only, it fetches the messages into the shared messages list before telling the view to show
 * them.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.ApiBuilder
import com.braretra.GAEvents
import com.braretra.getMessagesExt
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.NotificationsPresenter
import com.braretra.views.contract.NotificationsView
import com.braretra.views.impl.fragments.NotificationsFragment

class NotificationsPresenterImpl : BasePresenterImpl<NotificationsView>(), NotificationsPresenter {

	override val source: GAEvents.Source = GAEvents.Source.Notifications

	override val messages = ArrayList<Any>()

	override fun onDeeplinkClick(deeplink: String) {
		navigator.handleDeepLink(deeplink)
	}

	override fun loadData(initializing: Boolean) {
		view.navigationPresenter.header.showToolbarBackWithTitle(
			title = getString(R.string.label_notifications),
			showMenu = false
		)
		view.navigationPresenter.setFooterVisible(false)

		// Later loads reuse the messages already held instead of fetching again. On a fetch, the
		// list is cleared just before it is refilled, so a repeat fetch does not duplicate
		// entries.
		if (initializing) {
			ApiBuilder.apiGate().getMessagesExt(true).subscribe(
				DefaultLambdaObserver(
					onSuccess = {
						messages.clear()
						messages.addAll(it.messages)
						view.showNotifications()
					}
				)
			)
		} else
			view.showNotifications()
	}

	fun showNotifications(navigation: NavigationPresenter) {
		navigation.showFragment(NotificationsFragment().withPresenter(this), force = false)
	}

}
