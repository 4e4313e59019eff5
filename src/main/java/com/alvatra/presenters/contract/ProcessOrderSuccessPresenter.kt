/*
 * Defines what the order-success screen's presenter offers its ProcessOrderSuccessView. It exposes
 * read-only state holders for payment, order editing, approval, messages and date formats, along
 * with the order code, the order count and the delivery point. It also declares handlers for user
 * actions (pay, continue shopping, split or select an order) and for screen events (start, close,
 * payment result, reload, messages). A null orderCode or point means that value is unknown to the
 * presenter.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.models.contract.data.gate.DeliveryPoint
import com.alvatra.models.contract.data.gate.Order
import com.alvatra.models.contract.data.gate.OrderApproval
import com.alvatra.models.contract.data.screenhelper.DateFormats
import com.alvatra.models.contract.data.screenhelper.EditOrderState
import com.alvatra.models.contract.data.screenhelper.MessagesState
import com.alvatra.models.contract.data.screenhelper.PaidState
import com.alvatra.models.contract.data.screenhelper.ScreenTypes
import com.alvatra.views.contract.ProcessOrderSuccessView

interface ProcessOrderSuccessPresenter: BasePresenter<ProcessOrderSuccessView> {

  val paidState: PaidState

  val editOrderState: EditOrderState

  val orderApproval: OrderApproval

  val orderCode: String?

  val ordersCount: Int

  val dateFormats: DateFormats

  val messagesState: MessagesState

  val point: DeliveryPoint?

  fun onGoToPay()

  val isPaymentPending: Boolean

  fun onContinueShopping()

  fun onOrderSplit(item: Order)

  fun onOrderSelected(order: Order)

  fun showPaymentAlert(type: ScreenTypes.AlertPaymentResult, isShowMessage: Boolean)

  fun onStart()

  fun onClose()

  fun onPaymentResult(isSuccess: Boolean, orderId: String)

  fun reloadOrder()

  fun onMessagesAction()
}
