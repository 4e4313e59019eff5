/*
 * Presenter contract for notifications: it exposes the messages and opens a deeplink string.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.NotificationsView

interface NotificationsPresenter : BasePresenter<NotificationsView> {
    val messages: List<Any>
    fun openDeeplink(deeplink: String)
}
