/*
 * Declares a parent contract taking an untyped pick-point list, which DeliveryPickPointsMapView
 * extends.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface BaseDeliveryPickPointsView : BaseView {
    fun showPickPoints(pickPoints: List<*>)
}
