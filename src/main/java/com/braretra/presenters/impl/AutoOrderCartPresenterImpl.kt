/*
 * Manages the auto-order cart screen. Items come from the gate service and are enabled only when
 * their store matches the current delivery point. The user checks items before an order is created
 * from them. headerState and products are mutable state that the view reads, and updateCart and
 * updateSelection rebuild them after each load, pickup change or successful order. A delivery
 * point with both a store id and a store IP must be set, from a response or from setPickupPoint,
 * before onCheckout or onClearCart sends anything.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.ApiBuilder
import com.braretra.GAEvents
import com.braretra.models.contract.data.extractToDeliveryPoint
import com.braretra.models.contract.data.gate.AutoOrderCreateBody
import com.braretra.models.contract.data.gate.AutoOrderCreateItem
import com.braretra.models.contract.data.gate.AutoOrderItem
import com.braretra.models.contract.data.gate.AutoOrderResponse
import com.braretra.models.contract.data.gate.DeliveryPoint
import com.braretra.models.contract.data.gate.PointOfService
import com.braretra.models.contract.data.screenhelper.AutoOrderHeaderState
import com.braretra.presenters.contract.AlertResultPaymentPresenter
import com.braretra.presenters.contract.AutoOrderCartPresenter
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.views.contract.AutoOrderCartView
import com.braretra.views.impl.fragments.AutoOrderCartFragment

class AutoOrderCartPresenterImpl(initOrderCode: String)
    : BasePresenterImpl<AutoOrderCartView>(), AutoOrderCartPresenter {

    /**
     * Compared in onItemRemove with an item's trueOrderId to decide whether to go back instead of
     * opening order details.
     */
    private val orderCode = initOrderCode
    override val source: GAEvents.Source = GAEvents.Source.AutoOrderCart

    override val headerState = AutoOrderHeaderState(false, false, 0)
    override val products = arrayListOf<AutoOrderItem>()
    private var deliveryPoint: DeliveryPoint? = null


    /**
     * A null response, or one without products, leaves an empty list, a null delivery point and a
     * count of 0; otherwise count is the sum of item counts, e.g. counts 2 and 3 give 5.
     */
    private fun updateCart(response: AutoOrderResponse?) {
        deliveryPoint = response?.point?.pointOfService?.extractToDeliveryPoint()
        headerState.count = response?.products?.sumBy { it.count } ?: 0
        products.clear()
        products += response?.products ?: emptyList()
        // Selection is recomputed after the list is replaced and before the view redraws, so
        // enablement follows the new delivery point.
        updateSelection()
        view.showAutoOrderCart()
    }

    private fun updateSelection() {
        var listSize = 0
        var selectedSize = 0
        var hasItemsEnable = false
        for (item in products) {
            item.isEnable = deliveryPoint?.pointOfService?.storeId == item.storeId
            // Disabled items are forced unchecked, so they cannot count as selected here or be
            // sent by createAutoOrder.
            if (!item.isEnable) item.isChecked = false
            if (item.isEnable) {
                listSize++
                hasItemsEnable = true
            }
            if (item.isChecked) {
                selectedSize++
            }
        }
        // Because disabled items end up unchecked, selectedSize counts only enabled items; e.g.
        // two enabled with one checked gives showAll true, while no enabled items gives showAll
        // false and showButton false.
        headerState.showAll = listSize != selectedSize
        headerState.showButton = hasItemsEnable
    }

    private fun createAutoOrder(isPay: Boolean) {
        // Without a store id or store IP the method returns silently and no request is made.
        val storeId = deliveryPoint?.pointOfService?.storeId ?: return
        val storeIp = deliveryPoint?.pointOfService?.storeIp ?: return
        val selectedProducts = products.filter { it.isChecked && it.isEnable }
        val orderItems = selectedProducts.map {
            AutoOrderCreateItem(it.orderId, it.position, it.currentCount)
        }
        val body = AutoOrderCreateBody(storeId, storeIp, null, orderItems, isPay)
        ApiBuilder.gateService
                .createAutoOrder(body = body)
                .subscribe(DefaultLambdaObserver(
                        showErrorDialog = true,
                        successLambda = {
                            when {
                                // On success the cart is refreshed from the returned autoOrder
                                // after navigating; on failure the cart is left unchanged.
                                isPay && it.success -> {
                                    navigator.showAlertResultPayment(
                                            type = AlertResultPaymentPresenter.ScreenType.SUCCESS,
                                            needBack = false,
                                            waitForResult = true)
                                    updateCart(it.autoOrder)
                                }
                                !isPay && it.success -> {
                                    navigator.showResultScreen(
                                            fromSelection = true,
                                            needBack = true
                                    )
                                    updateCart(it.autoOrder)
                                }
                                isPay -> {
                                    navigator.showAlertResultPayment(
                                            type = AlertResultPaymentPresenter.ScreenType.ERROR_PROCESS_ERROR,
                                            needBack = true,
                                            waitForResult = true)
                                }
                                else -> {
                                    navigator.showResultScreen(
                                            fromSelection = false,
                                            needBack = true
                                    )
                                }
                            }
                        }
                ))
    }

    fun navigateToCart(navigation: NavigationPresenter) {
        navigation.showFragment(AutoOrderCartFragment().withPresenter(this))
    }

    override fun onInitialize(initializing: Boolean) {
        // Runs on every initialize, so the toolbar title and hidden footer are restored when
        // returning to this screen.
        view.navigationPresenter.header.showToolbarBackWithTitle(getString(R.string.label_auto_order_cart))
        view.navigationPresenter.setFooterVisible(false)
        // Only the first initialize fetches items; later ones redraw from the products already
        // held.
        if (initializing) {
            ApiBuilder.gateService
                    .listAutoOrderItems()
                    .subscribe(DefaultLambdaObserver(
                            successLambda = {
                                updateCart(it)
                            }
                    ))
        } else {
            view.showAutoOrderCart()
        }
    }

    override fun onItemRemove(orderItem: AutoOrderItem) {
        val orderId = orderItem.trueOrderId
        if (orderCode == orderId) {
            navigator.back()
        } else {
            ApiBuilder.gateService
                    .getOrderDetails(orderId)
                    .subscribe(DefaultLambdaObserver(
                            showErrorDialog = true,
                            successLambda = {
                                navigator.showScreenSuccessOrder(
                                        needBack = true,
                                        orders = it.items.filter { !it.isAutoOrder },
                                        autoOrders = it.items.filter { it.isAutoOrder },
                                        isAutoOrderCreated = false,
                                        actions = it.items.firstOrNull()?.actions,
                                        orderCode = orderId,
                                        orderYear = orderItem.orderId
                                )
                            }
                    ))
        }
    }

    override fun onScheduleChange() {
        // showAll sets the direction: when true every enabled item is checked, when false every
        // enabled item is unchecked, and the flag flips only if at least one enabled item exists.
        val selectedAll = headerState.showAll
        products
                .filter { it.isEnable }
                .forEach { it.isChecked = selectedAll }
        if (products.any { it.isEnable }) {
            headerState.showAll = !selectedAll
        }
    }

    override fun onSaveOrder() {
        view.navigationPresenter.setToolbarVisible(true)
        ApiBuilder.gateService
                .listUserDeliveryPoints()
                .subscribe(
                        DefaultLambdaObserver(
                                showDialogLoading = true,
                                successLambda = { deliveryPoints ->
                                    deliveryPoints.correctPoints()
                                    val duplicatePoint = deliveryPoint
                                            ?.copy()
                                            ?.apply {
                                                // The copy's point of service and address are
                                                // pointed back at the copy itself, so deliveryPoint
                                                // is passed on without being altered.
                                                pointOfService?.userDeliveryPoint = this
                                                address?.userDeliveryPoint = this
                                            }
                                    if (deliveryPoints.deliveryPoints?.points.isNullOrEmpty() && deliveryPoints.defaultDeliveryPoint == null) {
                                        navigator.showScreenDeliveryTypes(
                                                fromScreen = view.javaClass.simpleName,
                                                backScreen = view.javaClass.simpleName)
                                    } else {
                                        navigator.showScreenDeliveryPointsList(
                                                sameStore = false,
                                                needBack = true,
                                                deliveryPoints = deliveryPoints,
                                                defaultUserDeliveryPoint = duplicatePoint)
                                    }
                                }
                        )
                )
    }

    override fun setPickupPoint(point: PointOfService?) {
        // A null point clears the delivery point, which then disables and unchecks every item
        // whose storeId is set.
        deliveryPoint = point?.extractToDeliveryPoint()
        updateSelection()
    }

    override fun onItemEdit(orderItem: AutoOrderItem) {
        val checked = orderItem.isChecked
        orderItem.isChecked = !checked
        // After toggling, showAll becomes "not every enabled item is checked"; e.g. two enabled
        // items that are both checked give false.
        headerState.showAll = products.filter { it.isChecked && it.isEnable }.size != products.filter { it.isEnable }.size
    }

    override fun getItems(): List<AutoOrderItem> {
        // Unlike createAutoOrder, this filter does not check isEnable.
        return products.filter { it.isChecked }
    }

    override fun getDeliveryPoint() = deliveryPoint

    override fun onCheckout() {
        createAutoOrder(false)
    }

    override fun onClearCart() {
        // Sends the checked items with isPay true, so the result goes to the payment result
        // screens.
        createAutoOrder(true)
    }

}
