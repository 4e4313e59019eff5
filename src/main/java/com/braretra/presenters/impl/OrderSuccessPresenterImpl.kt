/*
 * Drives the screen shown after an order is placed or opened, holding the regular and auto orders
 * of one split in two lists that the server response refills. updateView takes the recipient and
 * delivery point from the first order (or else the first auto order), shows any order recorded as
 * paid only in Prefs as paid, and on first run opens the target order's sheet. After
 * onPaymentResult reports success, the next updateView calls update, which fetches the split again
 * by the first order's id, refills both lists and calls updateView again with paymentSuccess
 * cleared. Edit, delete, reorder and navigation calls go through the gate service and the
 * navigator.
 */
package com.braretra.presenters.impl

import android.graphics.Rect
import com.zaldelin.R
import com.zaldelin.arch.views.impl.utils.isPlayServicesAvailable
import com.braretra.ApiBuilder
import com.braretra.GAEvents
import com.braretra.Prefs
import com.braretra.ScreenAction
import com.braretra.models.contract.data.extractDeliveryPoint
import com.braretra.models.contract.data.database.OrderRecipient
import com.braretra.models.contract.data.gate.DeliveryPoint
import com.braretra.models.contract.data.gate.Order
import com.braretra.models.contract.data.gate.OrderActions
import com.braretra.presenters.contract.AlertResultPaymentPresenter
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.OrderSuccessPresenter
import com.braretra.views.contract.OrderSuccessView
import com.braretra.views.impl.fragments.OrderSuccessFragment

class OrderSuccessPresenterImpl(
    private val isClearBackStack: Boolean,
    private val isFromAutoOrderCart: Boolean,
    override val orders: MutableList<Order>,
    override val autoOrders: MutableList<Order>,
    private val isFromSplit: Boolean,
    override var actions: OrderActions?,
    private val targetOrderCode: String?,
    private val initOrderCode: String?
) : ProductPresenterImpl<OrderSuccessView>(), OrderSuccessPresenter {

    override val source = GAEvents.Source.OrderDetails

    /**
     * Code of the order just paid, stored by onPaymentResult; it is reopened after a reload once
     * pendingReload is set.
     */
    var paymentOrderCode: String? = null
    override var point: DeliveryPoint? = null
    /**
     * When true, updateView fetches fresh data instead of showing details; update resets it to
     * false before calling updateView, so that call shows details rather than fetching again.
     */
    var paymentSuccess: Boolean = false
    override var recipient: OrderRecipient? = null

    /**
     * Equals isFromSplit and controls the success message, whether the order sheet returns a
     * result on close, and whether navigateToScreen clears the back stack.
     */
    override val isOrderCompleted: Boolean
        get() = isFromSplit

    /**
     * Starts equal to isOrderCompleted when the object is built; deleteOrder sets it to false
     * after any response.
     */
    override var isOrderPaid: Boolean = isOrderCompleted

    /**
     * Set by update only while the view is active, so that the following updateView reopens the
     * order named by paymentOrderCode.
     */
    private var pendingReload = false

    /**
     * A null code does nothing. With initOrderCode set and auto orders present, only autoOrders is
     * searched and the sheet title is the auto-order label; otherwise orders is searched and the
     * title is the order's generalCode; no match returns silently.
     */
    private fun openOrder(orderCode: String?) {
        if (orderCode == null) return
        if (initOrderCode != null && autoOrders.isNotEmpty()) {
            autoOrders.firstOrNull { it.id == orderCode }?.apply {
                showOrder(this, getString(R.string.label_auto_order_cart))
            }  ?: return
        } else {
            orders.firstOrNull { it.id == orderCode }
                ?.apply { showOrder(this, this.generalCode) } ?: return
        }
    }

    /**
     * Hides an active view while the split is fetched; isBackground is passed on to the observer.
     */
    private fun update(isBackground: Boolean = false) {
        if (view.isViewActive()) {
            pendingReload = true
            view.setVisible(false)
        }
        // Needs at least one regular order: orders[0] throws on an empty list.
        ApiBuilder.gateService.getSplit(orders[0].id)
                .subscribe(DefaultLambdaObserver(isBackground) {
                    autoOrders.clear()
                    autoOrders.addAll(it.items.filter { it.isAutoOrder })

                    orders.clear()
                    orders.addAll(it.items.filter { !it.isAutoOrder })

                    var updOrders = false

                    // An order marked temporarily paid in Prefs but not yet PAID on the server is
                    // shown as PAID locally; once the server reports PAID, the stored temp-paid
                    // order is cleared.
                    orders.forEach { order ->
                        if (Prefs.instance.isOrderTempPaid(order) && order.paymentStatus != "PAID") {
                            order.paymentStatus = "PAID"
                            order.paymentStatusName = getString(R.string.label_order_paid)
                            updOrders = true
                        } else if (Prefs.instance.isOrderTempPaid(order)) {
                            Prefs.instance.setTempPaidOrder("")
                        }
                    }
                    paymentSuccess = false
                    // If any order was marked paid locally, actions become OrderActions(false,
                    // false); otherwise they come from the first order, or null when the list is
                    // empty.
                    actions = if (updOrders)
                        OrderActions(false, false)
                    else
                        orders.firstOrNull()?.actions
                    updateView(false)
                })
    }

    override fun openOrderDetails() {
        when {
            // A pickup point takes priority over an address; with neither, or no point at all,
            // this throws RuntimeException.
            point?.pointOfService != null -> navigator.showScreenDeliveryPickPointDetails(
                    point?.pointOfService!!,
                    false,
                    false,
                    true
            )
            point?.address != null -> navigator.showScreenDeliveryAddressPoint(
                    point?.address!!,
                    false, true
            )
            else -> throw RuntimeException("Unsupported case")
        }
    }

    override fun updateView(initializing: Boolean) {
        navigator.setProgress(false)
        // A recipient is built only when the first order has orderForSales set; it is null
        // otherwise, including when orders is empty.
        recipient = if (orders.firstOrNull()?.orderForSales == true) {
            OrderRecipient(
                    firstName = orders[0].recipientFirstName,
                    lastName = orders[0].recipientLastName,
                    phone = orders[0].phone
            )
        } else {
            null
        }
        // Falls back to the first auto order when there are no regular orders, and then to null.
        point = orders.firstOrNull()?.extractDeliveryPoint()
                ?: autoOrders.firstOrNull()?.extractDeliveryPoint()
        // Links the point's pickup location or address back to the point that holds it.
        point?.pointOfService?.userDeliveryPoint = point
        point?.address?.userDeliveryPoint = point
        // Runs only on first display: track corrections and the temp-paid check apply to regular
        // orders, then the requested target order opens.
        if (initializing) {
            orders.forEach { order ->
                order.deliveryMode?.correctTracks()

                if (Prefs.instance.isOrderTempPaid(order) && order.paymentStatus != "PAID") {
                    order.paymentStatus = "PAID"
                    order.paymentStatusName = getString(R.string.label_order_paid)
                } else if (Prefs.instance.isOrderTempPaid(order)) {
                    Prefs.instance.setTempPaidOrder("")
                }

            }
            openOrder(targetOrderCode)
        }
        // A successful payment leads to a refetch, which calls back here with paymentSuccess
        // false.
        if (paymentSuccess) {
            update()
        } else {
            view.showOrderDetails()
            if (pendingReload) {
                openOrder(paymentOrderCode)
            }
        }
        when {
            // The success message needs all three: first display, a completed order and Play
            // Services.
            initializing && isOrderCompleted && isPlayServicesAvailable() -> view.showSuccessMessage()
        }
    }

    override fun showOrder(order: Order, title: String) {
        // The sheet returns a result on close only while the order is not completed; initOrderCode
        // and isFromAutoOrderCart are passed through unchanged.
        navigator.showScreenOrderSheet(
                view = view,
                source = GAEvents.Source.OrderDetails,
                order = order,
                orderName = title,
                isClosable = true,
                isResultOnClose = !isOrderCompleted,
                codeDateOrder = initOrderCode,
                fromAutoOrderCart = isFromAutoOrderCart
        )
    }

    override fun editOrder() {
        // Throws on an empty orders list.
        val id = orders[0].id
        ApiBuilder.gateService.editOrder(id)
                .subscribe(
                        DefaultLambdaObserver { result ->
                            if (result.isSuccess) {
                                // Stores a copy of the local cart made with the edited order's id;
                                // with no local cart stored, null is saved.
                                Prefs.instance.setLocalCart(Prefs.instance.localCart?.copy(id))
                                navigator.showScreenCart(true, false, true)

                                GAEvents.reportOrderEdit()
                            } else {
                                view.navigationPresenter.showToast(
                                        result.message ?: getString(R.string.toast_error)
                                )
                            }
                        }
                )
    }

    override fun showResultScreen(type: AlertResultPaymentPresenter.ScreenType, isShowMessage: Boolean) {
        navigator.showAlertResultPayment(type, isShowMessage)
    }

    override fun onOrderSelected(order: Order) {
        // When opened from the auto-order cart, selecting an order goes back to that cart instead
        // of opening it again.
        if (isFromAutoOrderCart) {
            navigator.back()
        } else {
            navigator.showAutoOrderCart(order.id)
        }
    }

    override fun onRectChanged(rect: Rect) {
        navigator.showScreenShowcase(
                rect = rect,
                message = getString(R.string.title_showcase_success),
                subMessage = getString(R.string.message_showcase_success)
        )
    }

    /**
     * Only records the outcome and sends it to the caller; the refresh happens on the next
     * updateView.
     */
    override fun onPaymentResult(isSuccess: Boolean, codeOrder: String) {
        paymentSuccess = isSuccess
        paymentOrderCode = codeOrder
        view.sendResult(ScreenAction.Action.ON_PAYMENT_FOR_LIST.name, isSuccess)
    }

    override fun deleteOrder() {
        // The id is captured before the lists are refilled, so the result and the event refer to
        // the deleted order.
        if (orders.isEmpty()) return
        val orderId = orders[0].id
        ApiBuilder.gateService.deleteOrder(orderId)
                .subscribe(DefaultLambdaObserver { result ->
                    isOrderPaid = false
                    if (!result.success) {
                        view.navigationPresenter.showToast(result.message
                                ?: getString(R.string.toast_error))
                    } else {
                        // actions come from the first returned item, before it is sorted into a
                        // list, so it may be an auto order.
                        actions = result.items.firstOrNull()?.actions

                        autoOrders.clear()
                        autoOrders.addAll(result.items.filter { it.isAutoOrder })

                        orders.clear()
                        // orders receives the regular returned items, while
                        // autoOrders receives only the auto ones.
                        orders.addAll(result.items.filter { !it.isAutoOrder })

                        view.navigationPresenter.showToast(getString(R.string.message_order_is_deleted),
                                null, R.drawable.ic_thumbs_up)

                        // A blank id sends no ORDER_DELETE result.
                        if (orderId.isNotBlank()) {
                            view.sendResult(ScreenAction.Action.ORDER_DELETE.name, orderId)
                        }
                        view.showOrderDetails()

                        GAEvents.reportOrderDelete()
                    }
                })
    }

    override fun showStatus(status: String, isPaymentRequire: Boolean) {
        navigator.showPaymentStatus(status, isPaymentRequire)
    }

    override fun onBack() {
        Prefs.instance.setShowcaseSuccessOrder(true)
    }

    fun navigateToScreen(navigation: NavigationPresenter) {
        // Neither completed nor clearing: the fragment goes on top of the current stack. Otherwise
        // the stack is emptied and the home page is shown first, so going back from this screen
        // lands on home.
        if (!isOrderCompleted && !isClearBackStack) {
            navigation.showFragment(OrderSuccessFragment().withPresenter(this))
        } else {
            navigation.clearBackStack(0, true)
            navigation.showScreenHomePage(true)
            navigation.setProgress(false)
            navigation.showFragment(OrderSuccessFragment().withPresenter(this), addToBackStack = true)
        }
    }

    override fun setAutoOrder(isAutoOrder: Boolean) {
        // A null or blank generalCode is shown as "N/A", e.g. "Order N/A" if the label reads that
        // way.
        val id = orders.firstOrNull()?.generalCode.run {
            if (isNullOrBlank()) "N/A" else this
        }
        val subject = if (isAutoOrder) {
            "${getString(R.string.label_auto_order_cart)} $id"
        } else {
            String.format(getString(R.string.label_order_number), id)
        }

        navigator.showSubject(subject)
    }

    override fun onReorder(order: Order) {
        // Cash-on-delivery orders cannot be reordered: a toast is shown and no screen opens.
        if (order.cashOnDelivery) {
            view.navigationPresenter.showToast(getString(R.string.toast_order_cash_on_delivery))
            return
        }
        navigator.showOrderCode(order.id, order.generalCode)
    }

    override fun repeatOrder() {
        // Repeating an order fetches the split again, with isBackground set.
        update(true)
    }
}
