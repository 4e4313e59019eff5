/*
 * Shows the order list in a RecyclerView that chains the order cards, a load-more footer and a
 * bottom padding row. Results from other screens, registered in beforeLoad, are forwarded to the
 * presenter, mostly as reloads. setLoadMoreEnabled refills the local orders list from the
 * presenter, hands it to the adapter and then switches the footer and the empty or nothing-found
 * states. Both adapters are created in onCreateView, so setLoadMoreEnabled may run only after it.
 */
package com.braretra.views.impl.fragments

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.LoadMoreAdapter
import com.zaldelin.arch.views.impl.adapters.PaddingAdapter
import com.zaldelin.arch.views.impl.utils.autoClearedValue
import com.braretra.Prefs
import com.braretra.ScreenAction.Action
import com.braretra.databinding.FragmentOrderListBinding
import com.braretra.models.contract.data.gate.Order
import com.braretra.models.contract.data.screenhelper.OrderScreen
import com.braretra.presenters.contract.AlertResultPaymentPresenter
import com.braretra.presenters.contract.OrdersListPresenter
import com.braretra.utils.setVisible
import com.braretra.views.contract.HeaderView
import com.braretra.views.contract.OrdersListView
import com.braretra.views.impl.adapters.OrdersSuccessAdapter

class OrdersListFragment : BaseZaldelinFragment<OrdersListPresenter>(), OrdersListView, HeaderView.ActionFiltersListener {

    private var binding by autoClearedValue<FragmentOrderListBinding>(this)
    /**
     * Filled only by setLoadMoreEnabled, which clears it and copies the presenter's orders; this
     * same instance is given to the adapter.
     */
    private val orders = arrayListOf<Order>()
    /**
     * lateinit: calling setLoadMoreEnabled before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var orderAdapter: OrdersSuccessAdapter
    private lateinit var loadMoreAdapter: LoadMoreAdapter

    override fun beforeLoad() {
        addResultListener(Action.SHOWCASE_CLOSE) { _, _ ->
            presenter.onBack()
        }
        addResultListener(Action.ORDER_FILTER) { _, _ ->
            presenter.onLoadMore()
        }
        addResultListener(Action.ON_PAYMENT_FOR_LIST) { _, bundle ->
            if (bundle.getBoolean("result")) {
                presenter.onLoadMore()
            }
        }
        addResultListener(Action.ON_PAYMENT) { _, bundle ->
            val success = bundle.getBoolean("success")
            presenter.showResultScreen(
                    if (success) AlertResultPaymentPresenter.ScreenType.SUCCESS else AlertResultPaymentPresenter.ScreenType.ERROR_PROCESS_ERROR,
                    bundle.getBoolean("showMessage")
            )
            if (success) {
                presenter.onLoadMore()
            }
        }
        addResultListener(Action.ON_PAYMENT_SBP) { _, _ ->
            presenter.onLoadMore()
        }
        addResultListener(Action.ORDER_DELETE) { _, bundle ->
            bundle.getString("result")?.let {
                presenter.openOrder(it)
            }
        }
    }

    override fun setLoadMoreEnabled(value: Boolean) {
        orders.clear()
        orders.addAll(presenter.getOrders())
        binding.swipeRefresh.isRefreshing = false
        // The footer state is changed only inside the callback passed to setData, after the new
        // list has been handed over.
        orderAdapter.setData(orders) {
            loadMoreAdapter.isLoading = false
            // The footer is announced only when its visibility flips. For example, true to false
            // sends notifyItemRemoved(0), and a second false sends nothing, so the footer row is
            // never inserted or removed twice.
            if (loadMoreAdapter.isVisible != value) {
                loadMoreAdapter.isVisible = value
                if (value) loadMoreAdapter.notifyItemInserted(0) else loadMoreAdapter.notifyItemRemoved(0)
            }
        }
        // Empty with no filter shows the no-orders placeholder. Empty with a filter keeps the list
        // and shows the nothing-found container instead.
        val isEmpty = orders.isEmpty() && !presenter.isAppliedFilter

        baseActivity.headerView.showToolbarFiltersButton()

        if (isEmpty) {
            binding.svNoOrders.visibility = View.VISIBLE
            binding.rvOrdersList.setVisible(false)
        } else {
            binding.svNoOrders.setVisible(false)
            binding.rvOrdersList.setVisible(true)
            binding.containerNothingFoundOrders.setVisible(orders.isEmpty())
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOrderListBinding.inflate(inflater, container, false)

        loadMoreAdapter = LoadMoreAdapter { presenter.onFilterClick() }

        orderAdapter = OrdersSuccessAdapter(
                hideOrderNumber = true,
                showToolbarFilter = !Prefs.instance.isShowcaseCopyConsNumber,
                showFilters = true,
                listener = { order: Order, _: String -> presenter.onOrderClick(order) },
                onOrderRepeat = { presenter.onOrderRepeat(it) },
                rectListener = { rect: Rect ->
                    if (!Prefs.instance.isShowcaseCopyConsNumber) {
                        presenter.onRectChanged(rect)
                    }
                },
                layout = R.layout.item_order_base_list,
                screen = OrderScreen.LIST,
                showStatus = { status, isDetailList -> presenter.showStatus(status, isDetailList) }
        )
        binding.rvOrdersList.layoutManager = LinearLayoutManager(activity)
        // Adapter order fixes the layout: order rows first, then the load-more footer, then a 16
        // padding row at the bottom.
        binding.rvOrdersList.adapter = ConcatAdapter(
                arrayListOf<RecyclerView.Adapter<*>>().apply {
                    add(orderAdapter)
                    add(loadMoreAdapter)
                    binding.rvOrdersList.addOnScrollListener(loadMoreAdapter.LoadMoreScrollListener())
                    add(PaddingAdapter(16))
                }
        )

        binding.toProductsOrdersButton.setOnClickListener { presenter.onRefresh() }

        // Same presenter call as the header filter action in onFiltersClick.
        binding.filterOrdersButton.setOnClickListener { presenter.refreshOrders() }

        // Give both buttons the width of the one with the longer label
        val filterLength = binding.filterOrdersButton.text.length
        val buttonLength = binding.toProductsOrdersButton.text.length

        // measure(0, 0) measures with UNSPECIFIED specs, giving the label's natural width. Equal
        // label lengths match no branch and leave both widths unchanged.
        when {
            filterLength > buttonLength -> {
                binding.filterOrdersButton.measure(0, 0)
                binding.toProductsOrdersButton.width = binding.filterOrdersButton.measuredWidth
            }
            buttonLength > filterLength -> {
                binding.toProductsOrdersButton.measure(0, 0)
                binding.filterOrdersButton.width = binding.toProductsOrdersButton.measuredWidth
            }
        }

        binding.swipeRefresh.setOnRefreshListener {
            presenter.loadOrders()
        }

        // The returned view comes from the base class, and container supplies binding.root to it.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onFiltersClick() {
        presenter.refreshOrders()
    }

    override val container: ViewGroup
        get() = binding.root

}
