/*
 * View contract that receives a list of pick points to display.
 */
package com.alvatra.views.contract

import com.alvatra.arch.views.contract.BaseView

interface BaseDeliveryPickPointsView : BaseView {
    fun showPickPoints(pickPoints: List<Any>)
}
