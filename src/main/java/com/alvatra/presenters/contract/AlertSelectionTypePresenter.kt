/*
 * Declares the contract for a presenter of AlertSelectionTypeView. It offers choosing an address
 * or a delivery type, or dismissing the choice.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.AlertSelectionTypeView

interface AlertSelectionTypePresenter : BasePresenter<AlertSelectionTypeView> {
    fun chooseAddress()
    fun selectDeliveryType()
    fun dismiss()
}
