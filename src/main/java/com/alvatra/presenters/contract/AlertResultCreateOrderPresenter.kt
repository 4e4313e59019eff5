/*
 * Declares the contract for a presenter of AlertResultCreateOrderView. It can close the alert and
 * report whether the result was a success.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.AlertResultCreateOrderView

interface AlertResultCreateOrderPresenter : BasePresenter<AlertResultCreateOrderView> {
    fun close()
    fun isSuccess(): Boolean
}
