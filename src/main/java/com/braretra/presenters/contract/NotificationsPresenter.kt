/*
 * Contract for a presenter bound to NotificationsView that exposes messages and a deeplink
 * callback.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.views.contract.NotificationsView

interface NotificationsPresenter : BasePresenter<NotificationsView> {
    fun getMessages(): List<*>
    /**
     * The deeplink is nullable, so the handler must accept null.
     */
    fun onDeeplinkClick(deeplink: String?)
}
