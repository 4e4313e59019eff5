/*
 * Handles the actions on an order details sheet and sends each one to the navigator or the API.
 * close and showAutoOrder can go back and set needsRefresh, and dismiss later uses that flag to go
 * back one more step before clearing it. showAutoOrder loads another order by code and opens the
 * success screen with its items split into regular and auto orders. The sheet is attached through
 * the host view passed in.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.zaldelin.arch.views.contract.BaseView
import com.zaldelin.arch.views.impl.utils.IntentUtils
import com.braretra.ApiBuilder
import com.braretra.GAEvents
import com.braretra.models.contract.data.gate.AbstractOrderEntry
import com.braretra.models.contract.data.gate.DeliveryPoint
import com.braretra.models.contract.data.gate.Order
import com.braretra.models.contract.data.gate.Split
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.OrderSheetPresenter
import com.braretra.views.contract.OrderSheetView
import com.braretra.views.impl.fragments.OrderSheetFragment

class OrderSheetPresenterImpl(
    @Transient private val hostView: BaseView?,
    override val source: GAEvents.Source,
    override val item: Order,
    override val title: String,
    private val point: DeliveryPoint?,
    override val isFromSuccess: Boolean,
    private val isShowSubtitleDate: Boolean,
    private val initOrderCode: String?,
    private val isFromAutoOrderCart: Boolean
) : ProductPresenterImpl<OrderSheetView>(), OrderSheetPresenter {

    /**
     * Set when the sheet goes back to an existing screen; read and cleared by dismiss.
     */
    private var needsRefresh = false

    override fun close() {
        // When opened from the auto-order cart, this goes back to it; otherwise the cart for this
        // order's id is opened forward.
        if (isFromAutoOrderCart) {
            navigator.back()
            needsRefresh = true
        } else {
            navigator.showAutoOrderCart(item.id)
        }
    }

    override fun showAutoOrder(c: String?) {
        // A null or blank code opens an article instead of making a request; the code the sheet
        // was opened with just goes back.
        if (c.isNullOrBlank()) IntentUtils.openArticle()
        else if (c == initOrderCode) {
            navigator.back()
            needsRefresh = true
        } else ApiBuilder.build()
            .getOrder(c)
            .subscribe(BasePresenterImpl.DefaultLambdaObserver<Split>(showProgress = true) {
                navigator.showScreenSuccessOrder(
                    regularOrders = it.items.filterNot { it.isAutoOrder },
                    autoOrders = it.items.filter { it.isAutoOrder },
                    paymentFailed = false,
                    actions = it.items.firstOrNull()?.actions,
                    orderCode = c,
                    excludeOrder = item.id
                )
            })
    }

    override fun removeEntry(orderEntry: AbstractOrderEntry) {
        openProductDetails(orderEntry.product, GAEvents.Source.OrderDetails)
    }

    override fun setItem(order: Order) {
        if (order.cashOnDelivery) view.navigationPresenter.showToast(getString(R.string.toast_order_cash_on_delivery))
        else navigator.showOrderCode(order.id, order.generalCode)
    }

    override fun dismiss() {
        if (needsRefresh) {
            needsRefresh = false
            navigator.back()
        }
    }

    fun showSheetFragment(navigation: NavigationPresenter) {
        // Nothing is shown when hostView is null.
        hostView?.attachView(OrderSheetFragment().withPresenter(this))
    }

    override fun loadData(initializing: Boolean) {}
}
