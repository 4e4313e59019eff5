/*
 * Declares the presenter contract for the screen bound to OrderSuccessView. It combines getters
 * for order actions, payment state, recipient, delivery point and item lists with handlers for
 * retry, reorder, payment results and navigation. Through ProductPresenter it also carries the
 * shared product cart and favorite actions.
 */
package com.braretra.presenters.contract

import android.graphics.Rect
import com.braretra.models.contract.data.database.OrderRecipient
import com.braretra.models.contract.data.gate.DeliveryPoint
import com.braretra.models.contract.data.gate.Order
import com.braretra.models.contract.data.gate.OrderActions
import com.braretra.views.contract.OrderSuccessView

interface OrderSuccessPresenter : ProductPresenter<OrderSuccessView> {
    fun getActions(): OrderActions
    fun isOrderPaid(): Boolean
    fun getRecipient(): OrderRecipient
    fun getPoint(): DeliveryPoint
    /**
     * Star-projected return types leave the element type unstated, so callers must cast the items
     * they read.
     */
    fun getRecommendations(): List<*>
    fun getOrderItems(): List<*>

    fun onOrderSelected(order: Order)

    fun onRetry()
    fun onReorder(order: Order)
    fun onBack()
    fun onRectChanged(rect: Rect)

    fun onPaymentResult(isSuccess: Boolean, codeOrder: String)
    fun showResultScreen(type: AlertResultPaymentPresenter.ScreenType, isShowMessage: Boolean)
    fun setAutoOrder(isAutoOrder: Boolean)

    fun showStatus(status: String, isPaymentRequire: Boolean)
    fun openOrderDetails()
    fun isOrderCompleted(): Boolean
    fun repeatOrder()
    fun showOrder(order: Order, title: String)
    fun goToMain()
}
