/*
 * Presenter contract for an order statuses sheet, whose statuses come back as a star-projected
 * list.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.views.contract.OrderStatusesSheetView

interface OrderStatusesSheetPresenter : BasePresenter<OrderStatusesSheetView> {
    fun getStatuses(): List<*>
}
