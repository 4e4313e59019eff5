/*
 * Drives the screen shown after an order is placed. It holds the order approval, derives the paid,
 * message and edit/delete states from it, and routes user actions to navigation and gate service
 * calls. setInteractive is the hub: on first entry it loads date formats and then the delivery
 * point. On later calls it either reloads the approval after a successful payment or just
 * refreshes. A reload goes through applyOrderApproval, which recomputes paidState, clears
 * paymentSucceeded and calls setInteractive(false) again, so the second pass ends in
 * refreshAfterUpdate. pendingOrderUpdate and paidOrderId carry a paid order across a reload so its
 * order sheet can be reopened.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.BaseApp
import com.alvatra.DataStore
import com.alvatra.GAEvents
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.utils.IntentUtils
import com.alvatra.arch.views.impl.utils.toDateFormats
import com.alvatra.models.contract.data.extractDeliveryPoint
import com.alvatra.models.contract.data.gate.DeliveryPoint
import com.alvatra.models.contract.data.gate.GateResponse
import com.alvatra.models.contract.data.gate.Order
import com.alvatra.models.contract.data.gate.OrderApproval
import com.alvatra.models.contract.data.gate.OrderDeletion
import com.alvatra.models.contract.data.screenhelper.DateFormats
import com.alvatra.models.contract.data.screenhelper.EditOrderState
import com.alvatra.models.contract.data.screenhelper.MessagesState
import com.alvatra.models.contract.data.screenhelper.PaidState
import com.alvatra.models.contract.data.screenhelper.PaidType
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.models.contract.data.screenhelper.ScreenTypes
import com.alvatra.modules.base.R
import com.alvatra.presenters.contract.ProcessOrderSuccessPresenter
import com.alvatra.utils.areNotificationsEnabled
import com.alvatra.views.contract.ProcessOrderSuccessView
import com.alvatra.views.impl.fragments.PayFragment
import com.alvatra.views.impl.fragments.ProcessOrderSuccessFragment
import com.alvatra.utils.serializableToBundle
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.utils.booleanToBundle

/**
 * fromSplit is exposed as isPaymentPending, which decides overlay versus fragment presentation,
 * where a successful delete leads and the first flag of editOrderState.
 */
class ProcessOrderSuccessPresenterImpl(
    private val code: String?,
    private val fromSplit: Boolean,
    override var orderApproval: OrderApproval,
    val trackId: String,
) :
    BasePresenterImpl<ProcessOrderSuccessView>(),
    ProcessOrderSuccessPresenter {

    /*Properties*/
    private var paymentSucceeded = false

    /**
     * Set by update only while the fragment is resumed; refreshAfterUpdate consumes it once to
     * reopen the order matching paidOrderId.
     */
    private var pendingOrderUpdate = false

    /**
     * Id from the last payment result; openOrderById does nothing while it is null.
     */
    private var paidOrderId: String? = null

    override var point: DeliveryPoint? = null

    override val paidState = PaidState(PaidType.NO_PAID)

    override var dateFormats = DateFormats()

    /**
     * Built from the constructor's approval. hasUnpaidOrders reads paidState, so paidState must
     * stay declared above this property. With NO_PAID and a single order, the info flag starts
     * true.
     */
    override val messagesState: MessagesState = MessagesState(

        !areNotificationsEnabled(BaseApp.instance.baseContext),
        hasUnpaidOrders(),
        false,
        BaseApp.instance.getString(
            if (orderApproval.orders?.firstOrNull { it.isNeedPay } == null)
                R.string.order_success_info
            else
                R.string.order_success_need_pay
        ),
        ""
    )

    /**
     * Initial values match what updateEditState later sets, except the first flag, which is false
     * when payment is pending.
     */
    override val editOrderState: EditOrderState = EditOrderState(
        !isPaymentPending,
        orderApproval.orders?.firstOrNull()?.actions?.edit?.enable
            ?: false,
        orderApproval.orders?.firstOrNull()?.actions?.delete?.enable
            ?: false,
        paidState.state == PaidType.NO_PAID
    )

    /*Order Actions*/
    private fun update() {
        // Only a reload started while the fragment is resumed leads to reopening the paid order
        // afterwards.
        if ((view as BaseFragment<*>).isResumed) {
            pendingOrderUpdate = true
        }
        // The value passed to the onError callback is cast to OrderApproval and applied, which
        // updates states and re-enters setInteractive(false).
        launch(
            onError = {
                applyOrderApproval(it as OrderApproval)
            }
        ) {
            ApiBuilder.gateService.getOrderApproval(trackId)
        }
    }

    /**
     * Stores the outcome for the next setInteractive(false) call, which reloads the approval when
     * it is true. The result is also published under ON_PAYMENT_FOR_LIST.
     */
    override fun onPaymentResult(result: Boolean, orderId: String) {
        paymentSucceeded = result
        paidOrderId = orderId

        (view as BaseFragment<*>).publishResult(booleanToBundle(result), "ON_PAYMENT_FOR_LIST")
    }

    /**
     * Only the first order's id is deleted; with no orders or no id nothing happens. Progress is
     * shown through navigationPresenter rather than launch, and only the failure branch of
     * onDeleteOrderResult hides it.
     */
    fun deleteOrder() {
            orderApproval.orders?.firstOrNull()?.id?.let { code ->
                navigationPresenter.setProgressVisible(true)
                launch(
                    ProgressType.NO_PROGRESS,
                    onError = {
                        onDeleteOrderResult(it as GateResponse)
                    }
                ) {
                    ApiBuilder.gateService.deleteOrder(code)
                }
            }
    }

    /**
     * Opens the order sheet for one order, titled with its code and using the current point and
     * date formats.
     */
    override fun onOrderSplit(item: Order) {
        val holderCode: String? = item.code
        navigationPresenter.showScreenOrderSheet(
            hostView = view,
            source = GAEvents.Source.OrderDetails,
            item = item,
            title = holderCode,
            point = point,
            dateFormats = dateFormats,
        )
    }

    override fun onOrderSelected(order: Order) {
        order.let {
            // Cash-on-delivery orders get a toast instead of the payment screen.
            if (it.cashOnDelivery) {
                navigationPresenter.showToast(
                    message = getString(R.string.cash_on_delivery_message)
                )
            } else
                navigationPresenter.showFragment(PayFragment().apply { setPresenter(PayPresenterImpl(it.id)) })
        }
    }

    /**
     * Picks the first order needing payment; if none does, nothing happens.
     */
    override fun onGoToPay() {
        orderApproval.orders?.firstOrNull { it.isNeedPay }?.let { onOrderSelected(it) }
    }

    override fun reloadOrder() = update()

    override fun onClose() = navigationPresenter.showScreenHomePage()

    override fun onMessagesAction() {
        IntentUtils.openNotificationSettings()
        GAEvents.pushSuccessClick()
    }

    fun editOrder() {
       orderApproval.orders?.firstOrNull()?.id?.let { code ->
            launch(
                onError = {
                    onEditOrderResult(it as GateResponse)
                }
            ) {
                ApiBuilder.gateService.editOrder(code)
            }
        }
    }

    override fun onContinueShopping() {
        // A point of service takes precedence over an address; with neither, nothing happens.
        if (point?.pointOfService != null) {
            navigationPresenter.showScreenCatalog()
        } else if (point?.address != null) {
            val address = point!!.address!!
            // The address screen receives only the address, so the point's planned delivery
            // dates are copied onto it first.
            address.planMinDeliveryDate = point!!.planMinDeliveryDate
            address.planMaxDeliveryDate = point!!.planMaxDeliveryDate
            navigationPresenter.showScreenDeliveryAddressPoint(address, false, true)
        }
    }

    fun openSupport() {
        navigationPresenter.showScreenHelp()
        GAEvents.supportClicked()
    }

    override fun onStart() {
        updateMessagesState()
    }

    override fun showPaymentAlert(type: ScreenTypes.AlertPaymentResult, isShowMessage: Boolean) {
        navigationPresenter.showAlertResultPayment(type, isShowMessage)
    }

    override fun setInteractive(isInitStates: Boolean) {
        (navigationPresenter as BaseActivity).setHeaderVisible(false)
        navigationPresenter.setFooterVisible(false)
        val progressType: ProgressType =
            if (isInitStates)
                ProgressType.INNER_PROGRESS_NO_TEXT
            else
                ProgressType.NO_PROGRESS

        // First pass: load date formats, then continue to onDeliveryPointLoaded through the
        // callback. Later passes: reload after a successful payment, otherwise only refresh.
        if (isInitStates) {
            launch(
                progressType,
                onError = {
                    onDeliveryPointLoaded(Unit)
                }
            ) {
                dateFormats = DataStore.getCountry().toDateFormats()
            }
        } else if (paymentSucceeded)
            // applyOrderApproval resets paymentSucceeded before calling back here, so this branch
            // runs once per payment.
            update()
        else {
            refreshAfterUpdate()
        }
    }

    /**
     * Reopens the paid order once if a resumed reload flagged it, then syncs the edit flags and
     * hides progress.
     */
    private fun refreshAfterUpdate() {
        if (pendingOrderUpdate) {
            pendingOrderUpdate = false
            openOrderById(paidOrderId)
        }

        updateEditState()
        view.hideProgress()
    }

    private fun updateEditState() {
        editOrderState.isEnableEdit =
            orderApproval.orders?.firstOrNull()?.actions?.edit?.enable ?: false
        editOrderState.isEnableDelete =
            orderApproval.orders?.firstOrNull()?.actions?.delete?.enable ?: false
        editOrderState.isShowEditDelete = paidState.state == PaidType.NO_PAID
    }

    /**
     * Recomputes the same three values used to build messagesState, then redraws only if the view
     * is still attached.
     */
    private fun updateMessagesState() {
        messagesState.isShowNotifications = !areNotificationsEnabled(BaseApp.instance.baseContext)
        messagesState.isShowInfo = hasUnpaidOrders()
        messagesState.textInfo = BaseApp.instance.getString(
            if (orderApproval.orders?.firstOrNull { it.isNeedPay } == null)
                R.string.order_success_info
            else
                R.string.order_success_need_pay
        )

        if ((view as BaseFragment<*>).isViewAttached())
            view.showSuccessMessage()
    }

    /**
     * When payment is pending, the previous screen is popped and the back stack trimmed, and this
     * screen is shown as an overlay instead of a regular fragment.
     */
    fun openSuccessScreen(navigation: NavigationPresenter) {
        if (isPaymentPending) {
            navigation.back()
            navigation.clearBackStack(1)
        }
        val fragment = ProcessOrderSuccessFragment().apply { setPresenter(this@ProcessOrderSuccessPresenterImpl) }
        if (isPaymentPending) navigation.showOverlay(fragment) else navigation.showFragment(fragment)
    }

    override val orderCode: String?
        get() = code

    override val ordersCount: Int
        get() = orderApproval.orders?.size ?: 1

    override val isPaymentPending: Boolean
        get() = fromSplit

/*Order Actions handlers*/

    private fun applyOrderApproval(orderApproval: OrderApproval) {
        // The approval is replaced before paidState is computed, so later reads of orderApproval
        // see the new data.
        this.orderApproval = orderApproval

        orderApproval.orders?.let { list ->
            val paidPartCount = list.filter { it.paymentStatus == "PAID" }.size
            paidState.state = when (paidPartCount) {
                0 -> PaidType.NO_PAID
                list.size -> PaidType.FULL_PAID
                else -> PaidType.PART_PAID
            }
        }

        paymentSucceeded = false
        updateMessagesState()
        setInteractive(false)
    }

    /**
     * Returns false for a null or empty list or when everything is paid. A single order counts as
     * unpaid even without isNeedPay; several orders need at least one with isNeedPay.
     */
    private fun hasUnpaidOrders(): Boolean {
        val orders = orderApproval.orders
        if (orders.isNullOrEmpty() || paidState.state == PaidType.FULL_PAID) return false

        return if (orders.size == 1)
            true
        else
            orders.firstOrNull { it.isNeedPay } != null
    }

    /**
     * On failure, the server message or a default is shown and progress hidden. On success, a
     * pending-payment flow goes to the order list with a toast, otherwise a delete message is sent
     * and home opens; the analytics event fires only on success.
     */
    private fun onDeleteOrderResult(data: GateResponse) {
        if (!data.isSuccess()) {
            val message: String = data.message ?: getString(R.string.error_default)
            navigationPresenter.setProgressVisible(false)
            navigationPresenter.showToast(
                message = message
            )
            return
        }
        if (isPaymentPending) {
            navigationPresenter.showScreenOrderList()
            navigationPresenter.showToast(getString(R.string.message_order_is_deleted))
        } else {
            BaseView.showMessage(view, "ORDER_DELETE")
            navigationPresenter.showScreenHomePage()
        }
        GAEvents.deleteOrder()
    }

    /**
     * On success, the order list opens and the edit is logged; on failure, the server message or a
     * default is shown.
     */
    private fun onEditOrderResult(data: GateResponse) {
        if(data.isSuccess()) {
            navigationPresenter.showScreenOrderList()
            GAEvents.editOrder()
        } else {
           navigationPresenter.showToast(
                message = data.message ?: getString(R.string.error_default)
            )
        }
    }

    private fun onDeliveryPointLoaded(data: Unit) {
        // The point comes from the first order, and its point of service and address are each
        // linked back to it.
        point = orderApproval.orders?.firstOrNull()?.extractDeliveryPoint()
        point?.pointOfService?.apply { userDeliveryPoint = point }
        point?.address?.userDeliveryPoint = point
        // The prompt event is logged only when the notifications prompt is shown.
        if (messagesState.isShowNotifications)
            GAEvents.notificationsPromptShown()

        refreshAfterUpdate()
    }

    /**
     * Finds the order whose id matches and opens its sheet; a null code or no match does nothing.
     */
    private fun openOrderById(code: String?) {
        code?.let { id ->
            orderApproval.orders?.firstOrNull { it.id == id }?.let {
                onOrderSplit(it)
            }
        }
    }
}
