/*
 * Contract for a presenter bound to DeliveryAddressPointView. It exposes one
 * PointOfServiceAddress, a default flag, and edit, delete and saved callbacks.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.gate.PointOfServiceAddress
import com.braretra.views.contract.DeliveryAddressPointView

interface DeliveryAddressPointPresenter : BasePresenter<DeliveryAddressPointView> {
    val point: PointOfServiceAddress
    val isDefaultPoint: Boolean
    /**
     * Each callback takes the point as an argument rather than reading the point property.
     */
    fun onPointEdit(point: PointOfServiceAddress)
    fun onPointDelete(point: PointOfServiceAddress)
    fun onPointSaved(point: PointOfServiceAddress)
}
