/*
 * Extends BaseView with a callback whose star-projected ArrayList accepts any element type.
 */
package com.alvatra.views.contract

import com.alvatra.arch.views.contract.BaseView

interface DeliveryPickPointsMapView : BaseView {
    fun showPickPoints(points: ArrayList<*>, updateCounters: Boolean, clear: Boolean)
}
