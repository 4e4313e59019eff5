/*
 * Declares the presenter contract for the orders list screen, with paging, refresh and filter
 * hooks from the view plus payment-result and status display actions. Through ProductPresenter it
 * also inherits the shared product cart and favorite operations.
 */
package com.braretra.presenters.contract

import android.graphics.Rect
import com.braretra.models.contract.data.gate.Order
import com.braretra.views.contract.OrdersListView

interface OrdersListPresenter : ProductPresenter<OrdersListView> {
    fun getOrders(): List<*>

    fun onFilterClick()
    fun onOrderClick(order: Order)
    fun onOrderRepeat(order: Order)
    fun onLoadMore()
    fun onRefresh()

    fun onBack()
    fun onRectChanged(rect: Rect)

    fun refreshOrders()
    fun loadOrders()

    fun showResultScreen(type: AlertResultPaymentPresenter.ScreenType, isShowMessage: Boolean)
    fun showStatus(status: String?, isPaymentRequire: Boolean)
    fun isAppliedFilter(): Boolean
    fun openOrder(id: String)
}
