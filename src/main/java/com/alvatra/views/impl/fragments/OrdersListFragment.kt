package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.ScreenAction
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.screenhelper.OrderScreen
import com.alvatra.modules.orders.databinding.FragmentOrderListBinding
import com.alvatra.modules.orders.databinding.ViewOrdersListWarningBinding
import com.alvatra.presenters.contract.OrdersListPresenter
import com.alvatra.presenters.impl.OrdersListPresenterImpl
import com.alvatra.utils.hasNotificationsEnabled
import com.alvatra.utils.setVisible
import com.alvatra.views.contract.HeaderView
import com.alvatra.views.contract.OrdersListView
import com.alvatra.views.impl.adapters.OrderApprovingAdapter
import com.alvatra.views.impl.adapters.OrdersSuccessAdapter
import com.alvatra.views.impl.adapters.singles.LoadMoreAdapter

/**
 * List screen that stacks a notifications warning, approving orders, placed orders, a load-more
 * row and bottom padding in one RecyclerView.
 */
class OrdersListFragment : BaseExpertFragment<OrdersListPresenter>(), OrdersListView,
    HeaderView.ActionFiltersListener {
    private var binding: FragmentOrderListBinding by AutoClearedValue(this)
    private lateinit var orderApprovingAdapter: OrderApprovingAdapter
    private lateinit var orderAdapter: OrdersSuccessAdapter
    private lateinit var loadMoreAdapter: LoadMoreAdapter

    private lateinit var warningAdapter: OrdersListWarningAdapter

    /**
     * Buffer owned by the fragment. updateList clears it and refills it from the presenter on
     * every call, then hands it to orderAdapter.
     */
    private val orderItems = arrayListOf<Any>()

    override val container: ViewGroup get() = binding.root

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOrderListBinding.inflate(inflater, container, false)

        loadMoreAdapter = LoadMoreAdapter(::go)
        warningAdapter = OrdersListWarningAdapter()
        orderApprovingAdapter = OrderApprovingAdapter(::go)
        orderAdapter = OrdersSuccessAdapter(
            addOrderToWishListCallback = { go(it, OrdersListEvent.Operation.ADD_TO_WISHLIST) },
            payOrderFunc = {  order, payment ->
                go(
                    OrdersListAction.OrderPaymentState(
                        order,
                        payment,
                        OrderListPayLoc.ORDERS
                    )
                )
            },
            viewOrderFunc =  {order, list, pos ->
                go(OrdersListEvent.NewOutcome.Open(order, list, pos))
            },
            screen = OrderScreen.LIST,
            openInvoiceAction = { orderId ->
                go(OrdersListEvent.Operation.OPEN_INVOICE_PDF(orderId = orderId))
            }
        )

        binding.rvOrdersList.run {
            layoutManager = LinearLayoutManager(activity)

            // List order is display order: warning on top, then approving orders, placed orders
            // and finally the load-more row.
            val adapters = arrayListOf(
                warningAdapter,
                orderApprovingAdapter,
                orderAdapter,
                loadMoreAdapter
            )

            // Paging is driven by scrolling this list, through a listener supplied by
            // loadMoreAdapter.
            addOnScrollListener(loadMoreAdapter.LoadMoreScrollListener())
            // Appended after the list is built, so padding is always the last section, below the
            // load-more row.
            adapters.add(PaddingAdapter(16, 16))
            adapter = ConcatAdapter(adapters)
        }
        binding.bToProductsOrders.setOnClickListener { view -> launchCatalog(view) }
        binding.bFilterOrders.setOnClickListener { launchOrdersFilters(binding.bFilterOrders) }
        // Text length picks the wider label. That button is measured with no constraints and its
        // natural width is copied to the other, so both match. With labels of 12 and 8 characters,
        // the filter button takes the products button's measured width. With equal lengths,
        // neither width is set.
        val prodL = binding.bToProductsOrders.text.length
        val filtersL = binding.bFilterOrders.text.length
        if (prodL > filtersL) {
            binding.bToProductsOrders.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )
            binding.bFilterOrders.width = binding.bToProductsOrders.measuredWidth
        } else if (filtersL > prodL) {
            binding.bFilterOrders.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )
            binding.bToProductsOrders.width = binding.bFilterOrders.measuredWidth
        }
        binding.srOrderList.setOnRefreshListener {
            go(OrdersListEvent.Operation.SWIPE_REFRESH)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Re-checks notification state when the user comes back, for example from settings.
     * updateVisibility goes through requireBinding, so it runs only once the warning view has been
     * bound.
     */
    override fun onResume() {
        if (warningAdapter.binding != null) warningAdapter.updateVisibility()
        super.onResume()
    }

    /**
     * Each screen result is forwarded to the presenter as an ActionPulse carrying the same action.
     */
    override fun onBeforePrepare() {
        registerResultListener(ScreenAction.Action.SHOWCASE_CLOSE) {
            go(PartialEvent.ActionPulse(ScreenAction.Action.SHOWCASE_CLOSE))
        }

        registerResultListener(ScreenAction.Action.ORDER_FILTER) {
            go(PartialEvent.ActionPulse(ScreenAction.Action.ORDER_FILTER))
        }

        registerResultListener(ScreenAction.Action.ON_PAYMENT_FOR_LIST) {
            go(PartialEvent.ActionPulse(ScreenAction.Action.ON_PAYMENT_FOR_LIST))
        }
        registerResultListener(ScreenAction.Action.ON_PAYMENT) {
            go(PartialEvent.ActionPulse(ScreenAction.Action.ON_PAYMENT))
        }
        registerResultListener(ScreenAction.Action.ON_PAYMENT_EXTERNAL) {
            go(PartialEvent.ActionPulse(ScreenAction.Action.ON_PAYMENT_EXTERNAL))
        }
        registerResultListener(ScreenAction.Action.ORDER_DELETE) {
            go(PartialEvent.ActionPulse(ScreenAction.Action.ORDER_DELETE))
        }
        registerResultListener(ScreenAction.Action.ORDER_UPDATE) {
            go(PartialEvent.ActionPulse(ScreenAction.Action.ORDER_UPDATE))
        }
    }

    /**
     * Inner class so it can reach the fragment's go and requireActivity.
     */
    inner class OrdersListWarningAdapter :
        SingleViewAdapter<ViewOrdersListWarningBinding>(ViewOrdersListWarningBinding::inflate) {

        override fun bindView() {
            requireBinding().settingsButton.setOnClickListener { go(OrdersListEvent.Operation.LAUNCH_NOTIFICATIONS_SETTINGS) }
            super.bindView()
        }

        override fun unbindView() {
            // Visibility is refreshed on unbind too, so the row reflects the current notification
            // setting.
            updateVisibility()
            super.unbindView()
        }

        // The warning is shown only while notifications are disabled
        fun updateVisibility() {
            requireBinding().warningItem.visibility =
                if (!hasNotificationsEnabled(requireActivity())) View.VISIBLE else View.GONE
        }
    }

    override fun onFilters() {
        (requirePresenter() as OrdersListPresenterImpl).openFilters()
    }

    /**
     * Rebuilds every section from presenter state. It also stops the swipe-refresh spinner,
     * whatever the result.
     */
    fun updateList(clearFilter: Boolean) {

        val state = requirePresenter() as OrdersListPresenterImpl
        orderItems.run {
            clear()
            addAll(state.orderList)
        }

        binding.srOrderList.isRefreshing = false

        // When filters are applied and orders exist overall, the approving section gets null and
        // is hidden.
        val approving = if (state.allOrdersCount.isNotEmpty() && state.appliedFilters.isAppliedFilter()) null
        else state.approvingOrders
        orderApprovingAdapter.submitListWithCallback(approving) { }
        val dateFormats = state.dateFormats
        if (dateFormats != null) {
            orderAdapter.dateFormats = dateFormats
        }
        orderAdapter.run {
            // The first-item animation is off while the showcase is enabled.
            animateFirstItem =  !state.showcaseEnabled
            submitListWithCallback(orderItems) {
                // The badge is updated only after the submitted list has been applied.
                updateBadge(clearFilter)
            }
        }

        val isFiltered = state.allOrdersCount.isNotEmpty() && state.appliedFilters.isAppliedFilter()

        // True only when both sections are empty. When approving is null (the filtered case), this
        // is false even with no orders.
        val isEmpty = orderItems.isEmpty() && approving != null && approving.isEmpty()
        // The warning shows only when there is content and no filter is active.
        warningAdapter.setItemVisible(!isEmpty && !isFiltered)

        val showError = isEmpty && !isFiltered
        HeaderView.update(baseActivity!!.header)
        // If the list is empty and unfiltered, the no-orders view replaces the list. If filtered
        // with no matches, the nothing-found container is shown; otherwise it is hidden.
        if (showError) {
            binding.svNoOrders.visibility = View.VISIBLE
            binding.rvOrdersList.visibility = View.GONE
        } else binding.containerNothingFoundOrders.setVisible(if (isFiltered) orderItems.isEmpty() else false)
    }
}
