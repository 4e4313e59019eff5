/*
 * Presenter contract for an alert that is confirmed, dismissed, or queried as shown.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter

interface AlertFuturePricesPresenter: BasePresenter<Any> {
    fun onAlertConfirmed()
    fun isAlertShown(): Boolean
    fun onAlertDismissed()
}
