/*
 * Presents a paged history of orders from the gate service and turns each split of a search result
 * into its own flat Order row. Rows build up in `orders`, and each search passes the current row
 * count as its offset, so every later load appends the next page. The pagination and status
 * options from the last response decide whether load-more is enabled and whether the
 * applied-filters button shows. onLoad starts a fresh load on first display or when reloadRequired
 * is set; otherwise it only restores the header and load-more state from what is already kept.
 */
package com.braretra.presenters.impl

import android.graphics.Rect
import com.zaldelin.R
import com.braretra.ApiBuilder
import com.braretra.GAEvents
import com.braretra.Prefs
import com.braretra.models.contract.data.gate.Order
import com.braretra.models.contract.data.gate.OrderStatus
import com.braretra.models.contract.data.gate.Pagination
import com.braretra.models.contract.data.screenhelper.OrderFilter
import com.braretra.models.contract.data.screenhelper.ShowcaseAlertPosition
import com.braretra.presenters.contract.AlertResultPaymentPresenter
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.OrdersListPresenter
import com.braretra.views.contract.OrdersListView
import com.braretra.views.impl.fragments.OrdersListFragment

class OrdersListPresenterImpl(private val isClearBackStack: Boolean) : ProductPresenterImpl<OrdersListView>(), OrdersListPresenter {

    /**
     * Set by onLoadMore and cleared after each successful load; while true, the next onLoad clears
     * the list and loads again from offset 0.
     */
    private var reloadRequired = false
    override val orders = ArrayList<Order>()
    /**
     * Status options from the last response; a response without filters keeps the previous list,
     * and an empty list makes isAppliedFilter false.
     */
    private var statusFilters = listOf<OrderStatus>()
    /**
     * The same instance is handed to the filter screen, and its dates and status id go into every
     * search.
     */
    private val filter = OrderFilter()
    override val source: GAEvents.Source = GAEvents.Source.Orders
    /**
     * Stays null until the first successful load, and onFilterClick does nothing while it is null.
     */
    private var pagination: Pagination? = null

    private fun showFilterHeader() {
        if (isAppliedFilter) view.navigationPresenter.header.showToolbarAppliedFiltersButton()
    }

    private val countOrders: Int
        get() = orders.size

    private fun loadOrders(isBackground: Boolean) {
        // The offset is the number of rows already held, so with 20 loaded the request starts at
        // 20.
        ApiBuilder.getGateService()
            .searchOrdersHistory(countOrders, dateFrom = filter.dateFrom?.date, dateTo = filter.dateTo?.date, statusId = filter.statusId)
            .subscribe(DefaultLambdaObserver(isBackground, onSuccess = {
                pagination = it.pagination
                statusFilters = it.filters?.statuses ?: statusFilters
                val results = it.results
                with(orders) {
                    // Each result groups splits that share a generalCode and date, and each split
                    // becomes one row, so a result with 2 splits adds 2 rows; the search gives no
                    // product lines, which is why products are empty and productsCount is 0.
                    for (item in results) {
                        for (order in item.splits) {
                            val newOrder = Order(id = order.orderId,
                                                 generalCode = item.generalCode,
                                                 products = emptyList(),
                                                 points = order.points,
                                                 total = order.totalToPay,
                                                 status = order.status,
                                                 statusName = order.statusDisplay,
                                                 productsCount = 0,
                                                 date = item.date)
                            var paymentStatus = order.paymentStatus
                            var paymentStatusName = order.paymentStatusDisplay
                            // A locally remembered payment is shown as paid until the server reports it
                            if (Prefs.instance.isOrderTempPaid(newOrder) && order.paymentStatus != "PAID") {
                                paymentStatus = "PAID"
                                paymentStatusName = getString(R.string.label_order_paid)
                            } else {
                                // The server already reports this remembered order as PAID, so the
                                // stored marker is overwritten and later loads use the server
                                // status.
                                if (Prefs.instance.isOrderTempPaid(newOrder)) {
                                    Prefs.instance.setTempPaidOrder("")
                                }
                            }
                            newOrder.paymentStatus = paymentStatus
                            newOrder.paymentStatusName = paymentStatusName
                            newOrder.deliveryDateInfo = order.deliveryDateInfo
                            this.add(newOrder)
                        }
                    }
                }
                reloadRequired = false
                view.setLoadMoreEnabled(pagination?.hasNext ?: false)
                showFilterHeader()
            }))
    }

    fun openOrdersScreen(navigation: NavigationPresenter) {
        // The home page is opened first with the back stack cleared, then the orders list is
        // pushed on top of it so that going back lands on home.
        if (isClearBackStack) {
            navigation.showScreenHomePage(clearBackStack = true)
            navigation.setBackStackCleared(true)
            navigation.showFragment(OrdersListFragment().withPresenter(this), addToBackStack = true)
        } else {
            navigation.showFragment(OrdersListFragment().withPresenter(this))
        }
    }

    override fun onLoad(initializing: Boolean) {
        view.navigationPresenter.header.showToolbarBackWithTitle(getString(R.string.title_orders))
        if (initializing || reloadRequired) {
            // The list is cleared before the load because loadOrders appends, and it uses the list
            // size as the offset.
            orders.clear()
            loadOrders(false)
        } else {
            showFilterHeader()
            view.setLoadMoreEnabled(pagination?.hasNext ?: false)
        }
    }

    override fun onOrderClick(order: Order) {
        view.setProgress(true)
        val orderId = order.id
        ApiBuilder.getGateService()
            .getOrderDetails(orderId)
            .subscribe(DefaultLambdaObserver(true, onSuccess = {
                if (it.success && it.items.isNotEmpty()) {
                    navigator.showScreenSuccessOrder(orderId = orderId,
                                                     actions = it.items.firstOrNull()?.actions,
                                                     order = it.items.filterNot { it.isAutoOrder },
                                                     orderTemp = it.items.filter { it.isAutoOrder },
                                                     showCloseButton = false)
                } else {
                    view.navigationPresenter.showToast(getString(R.string.toast_order_not_found), R.drawable.ic_exclamation_sign)
                    view.setProgress(false)
                }
            }))
    }

    override fun onOrderRepeat(order: Order) {
        // A cash-on-delivery order only gets a toast; any other order opens the order code screen
        // with its id and generalCode.
        if (order.isCashOnDelivery) {
            view.navigationPresenter.showToast(getString(R.string.toast_order_cash_on_delivery))
        } else {
            navigator.showOrderCode(order.id, order.generalCode)
        }
    }

    override fun showResultScreen(type: AlertResultPaymentPresenter.ScreenType, isShowMessage: Boolean) {
        navigator.showAlertResultPayment(type, isShowMessage)
    }

    override fun openOrder(id: String) {
        // Removes the first row with a matching id, and does nothing if there is none.
        orders.firstOrNull { it.id == id }?.apply {
            orders.remove(this)
        }
    }

    override fun onRectChanged(rect: Rect) {
        navigator.showScreenShowcase(rect, ShowcaseAlertPosition.TOP, getString(R.string.title_showcase_copy_order_number), getString(R.string.message_showcase_copy_order_number))
    }

    override val isAppliedFilter: Boolean
        get() = if (statusFilters.isEmpty()) false else filter.isAppliedFilter()

    override fun showStatus(status: String, isPaymentRequire: Boolean) {
        navigator.showPaymentStatus(status, isPaymentRequire)
    }

    override fun onFilterClick() {
        // This is ignored before the first successful load; after that it fetches the next page in
        // the background and appends it.
        if (pagination == null) return
        loadOrders(true)
    }

    override fun refreshOrders() {
        navigator.showOrderFilter(filter, statusFilters)
    }

    override fun loadOrders() {
        loadOrders(true)
    }

    override fun onBack() {
        Prefs.instance.showcaseCopyConsNumber = true
    }

    override fun onRefresh() {
        navigator.hideSplash()
    }

    override fun onLoadMore() {
        reloadRequired = true
    }
}
