/*
 * Contract for a presenter bound to AlertCashOnDeliveryView that declares one argument-less
 * confirm callback and nothing else.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.views.contract.AlertCashOnDeliveryView

interface AlertCashOnDeliveryPresenter : BasePresenter<AlertCashOnDeliveryView> {
    fun onConfirm()
}
