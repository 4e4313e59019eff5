/*
 * Declares a view contract whose only addition is one notifications display callback.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface NotificationsView : BaseView {
    fun showNotifications()
}
