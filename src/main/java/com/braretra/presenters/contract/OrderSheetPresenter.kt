/*
 * Declares the presenter contract for an order sheet bound to OrderSheetView, adding order
 * loading, entry removal, pending-change checks and dismissal to the product actions inherited
 * from ProductPresenter.
 */
package com.braretra.presenters.contract

import com.braretra.GAEvents
import com.braretra.models.contract.data.gate.AbstractOrderEntry
import com.braretra.models.contract.data.gate.Order
import com.braretra.views.contract.OrderSheetView

interface OrderSheetPresenter : ProductPresenter<OrderSheetView> {

    fun loadOrder(orderId: String)
    fun hasPendingChanges(): Boolean
    fun removeEntry(orderEntry: AbstractOrderEntry)

    fun getItem(): Order

    fun setItem(order: Order)

    fun close()

    fun getTitle(): String

    fun getSource(): GAEvents.Source

    fun dismiss()
}
