/*
 * Contract for a presenter bound to DeliveryPickPointDetailsView that shows, selects, confirms,
 * removes and makes current a PointOfService.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.gate.PointOfService
import com.braretra.views.contract.DeliveryPickPointDetailsView

interface DeliveryPickPointDetailsPresenter : BasePresenter<DeliveryPickPointDetailsView> {
    val pickPoint: PointOfService
    fun isPointSelected(): Boolean
    /**
     * The only callback here that accepts a null point.
     */
    fun onPointShown(pickPoint: PointOfService?)
    fun onPointSelect(pickPoint: PointOfService)
    /**
     * makeDefault is passed explicitly; it has no default value.
     */
    fun onPointConfirm(pickPoint: PointOfService, makeDefault: Boolean)
    fun onPointRemove(pickPoint: PointOfService)
    fun makePointCurrent(pickPoint: PointOfService)
}
