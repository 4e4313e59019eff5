/*
 * Contract for a presenter bound to AutoOrderCartView. It exposes the cart's delivery point, two
 * lists and a header state, alongside cart-level actions and per-item actions. Per-item actions
 * take an AutoOrderItem, while cart-level actions take no arguments.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.gate.AutoOrderItem
import com.braretra.models.contract.data.gate.DeliveryPoint
import com.braretra.models.contract.data.gate.PointOfService
import com.braretra.models.contract.data.screenhelper.AutoOrderHeaderState
import com.braretra.views.contract.AutoOrderCartView

interface AutoOrderCartPresenter : BasePresenter<AutoOrderCartView> {
    val cartDeliveryPoint: DeliveryPoint
    /**
     * Both items and products are star-projected, so their element types are not fixed by this
     * contract and readers must cast.
     */
    val items: List<*>
    val headerState: AutoOrderHeaderState
    val products: List<*>

    /**
     * Takes a PointOfService, while cartDeliveryPoint is typed DeliveryPoint; the two types are
     * not related in this contract.
     */
    fun setPickupPoint(point: PointOfService)
    fun onSaveOrder()
    fun onCheckout()
    fun onClearCart()
    fun onScheduleChange()
    fun onItemRemove(orderItem: AutoOrderItem)
    fun onItemEdit(orderItem: AutoOrderItem)
}
