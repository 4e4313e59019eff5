/*
 * View contract that adds one callback, refreshModes, to BaseView.
 */
package com.alvatra.views.contract

import com.alvatra.arch.views.contract.BaseView

interface DeliveryAddressModesView : BaseView {
    fun refreshModes()
}
