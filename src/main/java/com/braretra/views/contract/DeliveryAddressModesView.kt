/*
 * Declares a view contract whose only addition is one address-modes display callback.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface DeliveryAddressModesView : BaseView {
    fun showModes()
}
