/*
 * Manages a cart of auto-order items: it loads the auto order from the gate service, keeps the
 * items in products and lets the user check items of the selected store before submitting them.
 * handleResponse replaces deliveryPoint, the item list and the header count from a server
 * response, then runs recalculateSelection and refreshes the view. recalculateSelection must
 * follow every change of deliveryPoint, because it sets which items are enabled and the header
 * flags that placeAutoOrder and decreaseItemQuantity read. Requests go through launch, and the
 * navigation that follows them happens in the onError lambdas.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.arch.views.impl.utils.getDateFormats
import com.alvatra.models.contract.data.screenhelper.DateFormats
import com.alvatra.GAEvents
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.extractToDeliveryPoint
import com.alvatra.models.contract.data.gate.AutoOrderItem
import com.alvatra.models.contract.data.gate.AutoOrderResponse
import com.alvatra.models.contract.data.gate.DeliveryPoint
import com.alvatra.models.contract.data.gate.Order
import com.alvatra.models.contract.data.gate.PointOfService
import com.alvatra.models.contract.data.gate.body.AutoOrderCreateBody
import com.alvatra.models.contract.data.gate.body.AutoOrderCreateItem
import com.alvatra.models.contract.data.screenhelper.AutoOrderHeaderState
import com.alvatra.models.contract.data.screenhelper.ScreenTypes
import com.alvatra.modules.base.R
import com.alvatra.presenters.contract.AutoOrderCartPresenter
import com.alvatra.views.contract.AutoOrderCartView
import com.alvatra.views.impl.fragments.AutoOrderCartFragment
import com.alvatra.loadOrder
import com.alvatra.models.contract.data.gate.OrderV2
import com.alvatra.models.contract.data.gate.CustomersDeliveryPoint
import com.alvatra.models.contract.data.gate.AutoOrderCreateResponse
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.views.contract.setTitle

class AutoOrderCartPresenterImpl(initOrderCode: String) : BasePresenterImpl<AutoOrderCartView>(), AutoOrderCartPresenter {

    val source = GAEvents.Source.AutoOrderCart
    private val orderCode: String = initOrderCode

    override val headerState: AutoOrderHeaderState = AutoOrderHeaderState(false, false, 0)
    override val products = mutableListOf<AutoOrderItem>()
    override var deliveryPoint: DeliveryPoint? = null
    /**
     * Recomputed on every read, so it reflects checks toggled by placeAutoOrder or
     * decreaseItemQuantity without separate bookkeeping.
     */
    override val selectedItems: List<AutoOrderItem>
        get() = products.filter { it.isChecked }

    override fun increaseItemQuantity(orderItem: AutoOrderItem) {
        val trueOrderId = orderItem.trueOrderId
        // An item from the order this presenter was built with only goes back instead of loading
        // that order again.
        if (orderCode == trueOrderId) {
            navigationPresenter.back()
            return
        }
        // The block returns a two-element list of the order and the date formats, and the onError
        // lambda destructures and casts it in that order, so the listOf entries must stay in this
        // order.
        launch(ProgressType.EXTERNAL_PROGRESS,
                onError = { result ->
                    // The loaded order opens with the country's date formats.
                    val (order, dateFormats) = result as List<*>
                    navigationPresenter.showScreenSuccessOrder(
                            order = order as OrderV2,
                            dateFormats = dateFormats as DateFormats,
                            isFromSplit = false
                    )
                }) {
            listOf(ApiBuilder.gateService.loadOrder(trueOrderId, false), DataStore.getCountry().getDateFormats())
        }
    }

    override fun selectPointOfService(point: PointOfService?) {
        // A null point clears deliveryPoint, so after recalculation only items whose storeId is
        // null stay enabled.
        deliveryPoint = point?.extractToDeliveryPoint()
        recalculateSelection()
    }

    /**
     * The header setup casts navigationPresenter to BaseActivity, so any other implementation
     * throws ClassCastException here.
     */
    override fun setInteractive(initializing: Boolean) {
        (navigationPresenter as BaseActivity).header.setTitle(getString(R.string.O0))
        (navigationPresenter as BaseActivity).setHeaderVisible(false)

        // Only the first call fetches the auto order; later calls redraw the cart from the
        // products already held.
        if (initializing) {
            launch(onError = { body ->
                handleResponse(body as AutoOrderResponse)
            }) {
                ApiBuilder.gateService.loadAutoOrder()
            }
        } else {
            view.refreshCart()
        }
    }

    override fun refreshCart() {
        submitAutoOrder(false)
    }

    override fun placeAutoOrder() {
        // isShowAll is the target check state: when it is true, every enabled item gets checked
        // and the flag becomes false. For example, three enabled items with the flag true end all
        // checked and the flag false. The flag flips only if some item is enabled, so an empty or
        // fully disabled cart leaves it unchanged.
        val checkAll = headerState.isShowAll
        products.filter { it.isEnable }.map {
            it.isChecked = checkAll
        }
        if (products.any { it.isEnable }) {
            headerState.isShowAll = !checkAll
        }
    }

    override fun decreaseItemQuantity(orderItem: AutoOrderItem) {
        orderItem.isChecked = !orderItem.isChecked
        // The flag stays true while any enabled item is unchecked. For example, 2 of 3 enabled
        // items checked gives true, and 3 of 3 gives false.
        headerState.isShowAll = products.filter { it.isChecked && it.isEnable }.size != products.filter { it.isEnable }.size
    }

    override fun clearCart() {
        submitAutoOrder(true)
    }

    override fun checkout() {
        view.setLoadingState(true, true)

        launch(ProgressType.NO_PROGRESS, onError = { result ->
            val body = result as CustomersDeliveryPoint
            body.correctPoints()

            deliveryPoint.let { point ->
                val userPoint = point?.copy()

                // userDeliveryPoint on the copy's pointOfService and address is set to the copy
                // itself before the copy is passed on as currentPoint.
                userPoint?.pointOfService?.userDeliveryPoint = userPoint
                userPoint?.address?.userDeliveryPoint = userPoint

                // With no listed points and no current point, the flow goes to choosing a delivery
                // type instead of the list.
                if (body.deliveryPoints?.points.isNullOrEmpty() && body.currentDeliveryPoint == null) {
                    navigationPresenter.showScreenDeliveryTypes(false, view::class.java.simpleName, view::class.java.simpleName)
                } else {
                    navigationPresenter.showScreenDeliveryPointsList(false,
                            deliveryPoints = body,
                            currentPoint = userPoint
                    )
                }
            }
        }) {
            ApiBuilder.gateService.loadDeliveryPoints()
        }
    }

    fun showCart(navigation: NavigationPresenter) {
        navigation.showFragment(AutoOrderCartFragment().also { it.setPresenter(this) })
    }

    private fun submitAutoOrder(isPay: Boolean) {
        // Without both a store id and a store IP, the call returns silently, with no request and
        // no alert.
        val storeId = deliveryPoint?.pointOfService?.storeId ?: return
        val storeIp = deliveryPoint?.pointOfService?.storeIp ?: return
        // Only checked items of the selected store are sent, each as orderId, position and
        // currentCount. isPay is true from clearCart and false from refreshCart.
        val body = AutoOrderCreateBody(storeId,
                storeIp,
                null,
                products
                        .filter { it.isChecked && it.isEnable }
                        .map { AutoOrderCreateItem(it.orderId, it.position, it.currentCount) },
                isPay
        )
        launch(ProgressType.EXTERNAL_PROGRESS, onError = {
            it as AutoOrderCreateResponse
            if (isPay && it.success) {
                navigationPresenter.showAlertResultPayment(ScreenTypes.AlertPaymentResult.SUCCESS, false, true)
                handleResponse(it.autoOrder)
            } else if (!isPay && it.success) {
                AlertResultCreateOrderPresenterImpl(true, true).show(navigationPresenter)
                handleResponse(it.autoOrder)
            } else {
                if (isPay) navigationPresenter.showAlertResultPayment(ScreenTypes.AlertPaymentResult.ERROR_PROCESS_ERROR, true, true)
                else AlertResultCreateOrderPresenterImpl(false, true).show(navigationPresenter)
            }
        }) {
            ApiBuilder.gateService.createAutoOrder(body = body)
        }
    }

    private fun handleResponse(response: AutoOrderResponse?) {
        // A null response, or one without a point, clears deliveryPoint, empties products and sets
        // count to 0.
        deliveryPoint = response?.point?.pointOfService?.extractToDeliveryPoint()

        // count is the sum of the item counts, not the number of items. For example, items with
        // counts 2 and 3 give 5.
        headerState.count = response?.products?.sumBy { it.count } ?: 0
        products.clear()
        products.addAll(response?.products ?: emptyList())
        // This runs after the new items are added, so their enable flags use the deliveryPoint set
        // above.
        recalculateSelection()

        view.refreshCart()
    }

    // Only items of the currently selected store stay enabled and selectable
    private fun recalculateSelection() {
        // For example, take A (store 1, checked) and B (store 2, checked) with store 1 selected. B
        // becomes disabled and unchecked, and checked holds only A. Since one item is enabled,
        // isShowAll becomes false and isShowButton true.
        val checked = mutableListOf<AutoOrderItem>()
        var shopItem = false

        products.forEach {
            it.isEnable = it.storeId == deliveryPoint?.pointOfService?.storeId

            // Disabled items lose their check, so submitAutoOrder and selectedItems never include
            // them.
            if (!it.isEnable) it.isChecked = false
            if (it.isChecked) checked.add(it)
            if (it.isEnable) shopItem = true
        }
        headerState.isShowAll = checked.size != products.count { it.isEnable }
        headerState.isShowButton = shopItem
    }

}
