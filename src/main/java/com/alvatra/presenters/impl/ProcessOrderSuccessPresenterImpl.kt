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
import com.alvatra.prepareOrders
import com.alvatra.presenters.contract.ProcessOrderSuccessPresenter
import com.alvatra.requestOrderEdit
import com.alvatra.utils.areNotificationsEnabled
import com.alvatra.views.contract.ProcessOrderSuccessView
import com.alvatra.views.impl.fragments.ProcessOrderSuccessFragment
import com.alvatra.utils.serializableToBundle
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.utils.booleanToBundle

class ProcessOrderSuccessPresenterImpl(
    private val targetFragment: String?,
    private val fromSplit: Boolean,
    override var orderApproval: OrderApproval,
    val trackId: String,
) :
    BasePresenterImpl<ProcessOrderSuccessView>(),
    ProcessOrderSuccessPresenter {

    /*Properties*/
    private var paymentSucceeded = false

    private var pendingOrderUpdate = false

    private var paidOrderId: String? = null

    override var point: DeliveryPoint? = null

    override val paidState = PaidState(PaidType.NO_PAID)

    override var dateFormats = DateFormats()

    /**
     * This initializer calls hasUnpaidOrders(), which reads paidState.state, so paidState must
     * stay declared above it or it is still null here.
     */
    override val messagesState: MessagesState = MessagesState(

        !BaseApp.instance.baseContext.areNotificationsEnabled(),
        hasUnpaidOrders(),
        if (orderApproval.orders?.firstOrNull { it.isNeedPay } == null)
            R.string.order_success_info
        else
            R.string.order_success_need_pay,
        false
    )

    /**
     * isPaymentPending only reads the constructor's fromSplit, so it can be used during
     * initialization. paidState is still NO_PAID at this point, so edit and delete start visible.
     */
    override val editOrderState: EditOrderState = EditOrderState(
        !isPaymentPending,
        orderApproval.orders?.firstOrNull()?.actions?.isCanEdit
            ?: false,
        orderApproval.orders?.firstOrNull()?.actions?.isCanDelete
            ?: false,
        paidState.state == PaidType.NO_PAID
    )

    /*Order Actions*/
    private fun update() {
        // Remembers that the screen was active when the refresh began. refreshAfterUpdate() then
        // reopens the paid order once the new approval arrives.
        if (view.isActive()) {
            pendingOrderUpdate = true
            view.setActive(false)
        }
        request(
            handler = {
                applyOrderApproval(it)
            }
        ) {
            ApiBuilder.gateService.getOrderApproval(trackId)
                .also { orderApproval ->
                    orderApproval.orders?.let { orders ->
                            orders.prepareOrders()
                        }
                }
        }
    }

    override fun onPaymentResult(result: Boolean, orderId: String) {
        paymentSucceeded = result
        paidOrderId = orderId

        // Reports the payment result to the caller under this key, even when the payment failed.
        (view as BaseFragment<*>).publishResult(booleanToBundle(result), "ON_PAYMENT_FOR_LIST")
    }

    override fun deleteOrder() {
            orderApproval.orders?.firstOrNull()?.id?.let { code ->
                view.navigation().setLoading(true)
                // NO_PROGRESS because deleteOrder() already shows loading through the navigation.
                request(
                    control = ProgressType.NO_PROGRESS,
                    handler = {
                        onDeleteOrderResult(it)
                    }
                ) {
                    ApiBuilder.gateService.deleteOrder(code)
                }
            }
    }

    override fun onOrderSplit(item: Order) {
        val holderCode: String? = item.code
        navigationPresenter.openOrderDetails(
            fragment = view,
            source = GAEvents.Source.OrderDetails,
            item = item,
            code = holderCode,
            point = point,
            isMainSplit = true,
            canEdit = true,
            dateFormats = dateFormats,
        )
    }

    override fun onOrderSelected(order: Order?) {
        order?.let {
            // Cash-on-delivery orders are not sent to payment. A message is shown instead.
            if (it.cashOnDelivery) {
                view.navigation().showMessage(
                    message = getString(R.string.cash_on_delivery_message)
                )
            } else
                navigationPresenter.openPayment(it.id)
        }
    }

    override fun editOrder() {
       orderApproval.orders?.firstOrNull()?.id?.let { code ->
            request(
                handler = {
                    onEditOrderResult(it)
                }
            ) {
                ApiBuilder.gateService.editOrder(code)
            }
        }
    }

    override fun onContinueShopping() {
        if (point?.pointOfService != null) {
            val spn = point?.pointOfService?.userDeliveryPoint
            // A missing storeIp is passed to the catalog as 0.
            val storeIp: Long = point?.pointOfService?.storeIp ?: 0
            navigationPresenter
                .navigator
                .openCatalog(spn, storeIp, false, true)
        } else if (point?.address != null) {
            val address = point!!.address!!
            // openDeliveryAddress() receives only the address, so the point's planned delivery
            // dates are copied onto it first.
            address.planMinDeliveryDate = point!!.planMinDeliveryDate
            address.planMaxDeliveryDate = point!!.planMaxDeliveryDate
            navigationPresenter.openDeliveryAddress(address, false, true)
        }
    }

    override fun openSupport() {
        IntentUtils.openSupportChat()
        GAEvents.supportClicked()
    }

    override fun onStart() {
        // Notification permission can change while the screen is away, so the message state is
        // re-read on each start.
        updateMessagesState()
    }

    override fun showPaymentAlert(type: ScreenTypes.AlertPaymentResult, isShowMessage: Boolean) {
        navigationPresenter.showPaymentAlert(alertPaymentResult = type, isShowMessage = isShowMessage)
    }

    override fun setInteractive(isInitStates: Boolean) {
        navigationPresenter.setToolbarVisible(false)
        navigationPresenter.setBottomMenuVisible(false)
        val progressType: ProgressType =
            if (isInitStates)
                ProgressType.INNER_PROGRESS_NO_TEXT
            else
                ProgressType.NO_PROGRESS

        if (isInitStates) {
            request(
                control = progressType,
                handler = {
                    onDeliveryPointLoaded(it)
                }
            ) {
                // The request only fills dateFormats. The handler then builds the delivery point
                // from the current approval.
                dateFormats = DataStore.getCountry().toDateFormats()
            }
        } else if (paymentSucceeded)
            update()
        else {
            refreshAfterUpdate()
        }
    }

    private fun refreshAfterUpdate() {
        if (pendingOrderUpdate)
            openOrderById(paidOrderId)

        updateEditState()
        view.hideProgress()
    }

    private fun updateEditState() {
        editOrderState.enableEdit =
            orderApproval.orders?.firstOrNull()?.actions?.isCanEdit ?: false
        editOrderState.enableDelete =
            orderApproval.orders?.firstOrNull()?.actions?.isCanDelete ?: false
        editOrderState.showEditDelete = paidState.state == PaidType.NO_PAID
    }

    private fun updateMessagesState() {
        messagesState.isShowNotifications = !BaseApp.instance.baseContext.areNotificationsEnabled()
        messagesState.isShowInfo = hasUnpaidOrders()
        messagesState.textInfoRes =
            if (orderApproval.orders?.firstOrNull { it.isNeedPay } == null)
                R.string.order_success_info
            else
                R.string.order_success_need_pay

        // The message is pushed only once the view exists. Before that, the view reads
        // messagesState when it is built.
        if (view.isViewCreated())
            view.showSuccessMessage()
    }

    fun openSuccessScreen(navigation: NavigationPresenter) {
        // A pending payment unwinds the back stack to the root first. The success screen is then
        // opened as a modal overlay.
        if (isPaymentPending) {
            navigation.goBack(isCheckingForInternet = true)
            navigation.returnToRoot(isReturnAll = true)
        }
        navigation.openFragment(
            fragment = ProcessOrderSuccessFragment().withPresenter(
                presenter =
                    this
            ),
            isModalOverlay = isPaymentPending
        )
    }

    override val orderCode: String?
        get() = targetFragment

    /**
     * A missing order list still counts as one order.
     */
    override val ordersCount: Int
        get() = orderApproval.orders?.size ?: 1

    override val isPaymentPending: Boolean
        get() = fromSplit

/*Order Actions handlers*/

    private fun applyOrderApproval(orderApproval: OrderApproval) {
        this.orderApproval = orderApproval

        orderApproval.orders?.let { list ->
            val paidPartCount = list.filter { it.paymentStatus == "PAID" }.size
            // Example: with 3 orders, 0 paid gives NO_PAID, 3 paid gives FULL_PAID and 1 or 2 paid
            // gives PART_PAID. An empty list matches the 0 branch first, so it counts as NO_PAID.
            paidState.state = when (paidPartCount) {
                0 -> PaidType.NO_PAID
                list.size -> PaidType.FULL_PAID
                else -> PaidType.PART_PAID
            }
        }

        // Clearing the flag before loadData(false) stops loadData from calling update() again,
        // which would fetch the approval in a loop.
        paymentSucceeded = false
        updateMessagesState()
        loadData(false)
    }

    private fun hasUnpaidOrders(): Boolean {
        val orders = orderApproval.orders
        if (orders.isNullOrEmpty() || paidState.state == PaidType.FULL_PAID) return false

        // A single order counts as unpaid whatever its isNeedPay says. With several orders, at
        // least one must need payment.
        return if (orders.size == 1)
            true
        else
            orders.firstOrNull { it.isNeedPay } != null
    }

    private fun onDeleteOrderResult(data: OrderDeletion) {
        // The loading state set in deleteOrder() is cleared only on failure. On success the screen
        // navigates away instead.
        if (!data.success) {
            val message: String = data.message ?: getString(R.string.error_default)
            view.navigation().setLoading(false)
            view.navigation().showMessage(
                message = message
            )
            return
        }
        if (isPaymentPending)
            navigationPresenter.openOrders(
                isList = true,
                isOrderRemoved = true
            )
        else {
            BaseView.showMessage(view, "ORDER_DELETE")
            navigationPresenter.openMain()
        }
        GAEvents.orderDeleted()
    }

    private fun onEditOrderResult(data: GateResponse) {
        if(data.isSuccess()) {
            navigationPresenter.openOrders(
                isList = true
            )
            GAEvents.orderEdited()
        } else {
           view.navigation().showMessage(
                message = data.message ?: getString(R.string.error_default)
            )
        }
    }

    private fun onDeliveryPointLoaded(data: Unit) {
        point = orderApproval.orders?.firstOrNull()?.extractDeliveryPoint()
        // Links the point of service and the address back to their point. onContinueShopping()
        // passes userDeliveryPoint on to the catalog.
        point?.pointOfService?.apply { userDeliveryPoint = point }
        point?.address?.userDeliveryPoint = point
        if (messagesState.isShowNotifications)
            GAEvents.notificationsPromptShown()

        refreshAfterUpdate()
    }

    private fun openOrderById(code: String?) {
        code?.let { id ->
            orderApproval.orders?.firstOrNull { it.id == id }?.let {
                onOrderSplit(it)
            }
        }
    }
}
