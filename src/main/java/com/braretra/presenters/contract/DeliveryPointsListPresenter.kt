/*
 * Contract for a presenter bound to DeliveryPointsListView. It exposes the points, a default point
 * and a selected point, plus add and click callbacks.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.gate.DeliveryPoint
import com.braretra.views.contract.DeliveryPointsListView

interface DeliveryPointsListPresenter : BasePresenter<DeliveryPointsListView> {
    val points: List<*>
    /**
     * Both defaultPoint and selectedPoint are nullable, so either may be absent.
     */
    val defaultPoint: DeliveryPoint?
    val selectedPoint: DeliveryPoint?
    fun onAddPoint()
    fun onPointClick(point: DeliveryPoint)
}
