/*
 * Presenter contract, bound to a BaseView, that shows info, warning, error or success
 * notifications and clears them.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.zaldelin.arch.views.contract.BaseView

interface NotificationsExamplesPresenter : BasePresenter<BaseView> {
    fun showInfoNotification()
    fun showWarningNotification()
    fun showErrorNotification()
    fun showSuccessNotification()
    fun clearNotifications()
}
