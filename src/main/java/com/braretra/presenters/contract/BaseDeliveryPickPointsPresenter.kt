/*
 * Generic base contract for pick-point screens. T is bounded by BaseDeliveryPickPointsView and
 * passed on to BasePresenter, so subinterfaces such as DeliveryPointsPresenter narrow the view
 * type.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.DeliveryPickPointType
import com.braretra.models.contract.data.gate.PointOfService
import com.braretra.views.contract.BaseDeliveryPickPointsView

interface BaseDeliveryPickPointsPresenter<T : BaseDeliveryPickPointsView> : BasePresenter<T> {
    /**
     * Declared var, so callers may write it as well as read it.
     */
    var scrollPosition: Int
    val points2: List<*>
    val query: String
    fun onPointClick(item: PointOfService)
    fun onTypeSelected(item: DeliveryPickPointType)
    fun searchPoints(query: String)
    val isMapReady: Boolean
    /**
     * Both flags default to false, so filterPoints() is valid. Overrides cannot redeclare these
     * defaults.
     */
    fun filterPoints(isCheckForMessage: Boolean = false, isInit: Boolean = false)
    /**
     * Nullable, unlike points2, so readers must handle null.
     */
    val filteredPoints: List<*>?
}
