/*
 * Shows the orders screen. One RecyclerView chains a notification warning, approving orders,
 * placed orders, a load-more row and padding through a ConcatAdapter. onCreateView builds the
 * adapters and wires the clicks and swipe-to-refresh. onBeforePrepare registers result listeners
 * for filter, payment, delete, update and showcase events. updateList reads the filter and order
 * data from the presenter, submits it, and switches between the list, the empty state and the
 * nothing-found panel. The adapters are lateinit and exist only after onCreateView, so updateList
 * and onResume need that method to have run first.
 */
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
import unnamed.OrdersListAction
import unnamed.OrdersListActionHandler
import unnamed.OrdersListClickListener
import unnamed.OrdersListRefreshListener

class OrdersListFragment : BaseExpertFragment<OrdersListPresenter>(), OrdersListView,
    HeaderView.ActionFiltersListener {
    /**
     * Delegated to AutoClearedValue bound to this fragment. It is assigned in onCreateView before
     * anything reads it, including the container getter.
     */
    private var binding: FragmentOrderListBinding by AutoClearedValue(this)
    private lateinit var orderApprovingAdapter: OrderApprovingAdapter
    private lateinit var orderAdapter: OrdersSuccessAdapter
    /**
     * Public, unlike the other adapters. It is created in onCreateView, so reading it earlier
     * throws.
     */
    lateinit var loadMoreAdapter: LoadMoreAdapter

    private lateinit var warningAdapter: OrdersListWarningAdapter

    /**
     * Every access fetches and casts the presenter again, so this works only when the presenter is
     * an OrdersListPresenterImpl; any other type fails with a ClassCastException.
     */
    private val impl: OrdersListPresenterImpl get() = requirePresenter() as OrdersListPresenterImpl

    /**
     * Reads binding, so it is usable only after onCreateView has assigned it.
     */
    override val container: ViewGroup get() = binding.root

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to container. The binding must exist before
        // super.onCreateView at the end, because the container getter reads it.
        binding = FragmentOrderListBinding.inflate(inflater, container, false)

        // The lambda resolves impl only when the row asks for more, not at construction time.
        loadMoreAdapter = LoadMoreAdapter({ impl.loadMore() })
        warningAdapter = OrdersListWarningAdapter()
        orderApprovingAdapter = OrderApprovingAdapter(OrdersListActionHandler(this, 0))
        // OrdersListActionHandler indices 1 and 2 go to this adapter and index 0 to the approving
        // adapter; clicks and pay use OrdersListAction indices 0 and 1.
        orderAdapter = OrdersSuccessAdapter(
            onOrderClick = OrdersListAction(this, 0),
            onViewBound = OrdersListActionHandler(this, 1),
            onLayoutMeasured = OrdersListActionHandler(this, 2),
            screen = OrderScreen.LIST,
            onPayClick = OrdersListAction(this, 1)
        )

        binding.rvOrdersList.run {
            layoutManager = LinearLayoutManager(activity)
            // List order is display order: warning on top, then approving orders, placed orders,
            // the load-more row and the bottom padding.
            adapter = ConcatAdapter(warningAdapter, orderApprovingAdapter, orderAdapter, loadMoreAdapter, PaddingAdapter(16, 16))
            // Paging is driven by scrolling this list.
            addOnScrollListener(loadMoreAdapter.LoadMoreScrollListener())
        }
        // The two header buttons use OrdersListClickListener indices 0 and 1, and the warning's
        // settings button uses index 2.
        binding.bToProductsOrders.setOnClickListener(OrdersListClickListener(this, 0))
        binding.bFilterOrders.setOnClickListener(OrdersListClickListener(this, 1))
        // Text length picks the wider label. That button is measured with no constraints and its
        // natural width is copied to the other, so both match. With equal lengths, neither width
        // is set.
        val prodL = binding.bToProductsOrders.text.length
        val filtersL = binding.bFilterOrders.text.length
        if (prodL > filtersL) {
            binding.bToProductsOrders.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            binding.bFilterOrders.width = binding.bToProductsOrders.measuredWidth
        } else if (filtersL > prodL) {
            binding.bFilterOrders.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            binding.bToProductsOrders.width = binding.bFilterOrders.measuredWidth
        }
        // Swipe refresh is built with the same arguments, (this, 0), as the ORDER_FILTER result
        // listener in onBeforePrepare.
        binding.srOrderList.setOnRefreshListener(OrdersListRefreshListener(this, 0))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Re-checks notification state when the user comes back, for example from settings.
     */
    override fun onResume() {
        // The isViewAttached check guards the lateinit warningAdapter, which exists only after
        // onCreateView. Position 0 is its single item, rebound with payload true.
        if (isViewAttached()) warningAdapter.notifyItemChanged(0, true)
        super.onResume()
    }

    override fun onBeforePrepare() {
        // Each action gets its own OrdersListRefreshListener index, 0 to 6 in the order listed.
        registerResultListener(ScreenAction.Action.ORDER_FILTER, OrdersListRefreshListener(this, 0))
        registerResultListener(ScreenAction.Action.ON_PAYMENT_FOR_LIST, OrdersListRefreshListener(this, 1))
        registerResultListener(ScreenAction.Action.ON_PAYMENT_EXTERNAL, OrdersListRefreshListener(this, 2))
        registerResultListener(ScreenAction.Action.ON_PAYMENT, OrdersListRefreshListener(this, 3))
        registerResultListener(ScreenAction.Action.ORDER_DELETE, OrdersListRefreshListener(this, 4))
        registerResultListener(ScreenAction.Action.ORDER_UPDATE, OrdersListRefreshListener(this, 5))
        registerResultListener(ScreenAction.Action.SHOWCASE_CLOSE, OrdersListRefreshListener(this, 6))
    }

    /**
     * The notifications warning; it shows only while notifications are disabled.
     */
    inner class OrdersListWarningAdapter :
        SingleViewAdapter<ViewOrdersListWarningBinding>(ViewOrdersListWarningBinding::inflate) {

        /**
         * binding here is the adapter's ViewOrdersListWarningBinding, not the fragment's. Being an
         * inner class lets the listener reference the outer fragment.
         */
        override fun bindView() {
            binding.settingsButton.setOnClickListener(OrdersListClickListener(this@OrdersListFragment, 2))
        }

        override fun unbindView() {
            // Visibility is recomputed from the activity's current notification setting each time
            // unbindView runs. requireActivity throws if the fragment is detached.
            binding.warningItem.visibility =
                if (!hasNotificationsEnabled(requireActivity())) View.VISIBLE else View.GONE
        }
    }

    override fun onFilters() {
        impl.openFilters()
    }

    fun updateList(hasNextPage: Boolean) {
        // Stops the swipe-refresh spinner on every list update, whether or not a refresh started
        // it.
        binding.srOrderList.isRefreshing = false

        val isFiltered = impl.filter.isAppliedFilter()
        // With a filter applied the approving section gets null and is hidden.
        val approving = if (isFiltered) null else impl.approvingOrders
        orderApprovingAdapter.submitListWithCallback(approving)
        impl.dateFormats?.let { orderAdapter.dateFormats = it }
        // The first item animates only while the showcase is off.
        orderAdapter.animateFirstItem = !impl.showcaseEnabled
        // A copy is submitted, so later changes to impl.orders do not alter the list the adapter
        // holds.
        orderAdapter.submitListWithCallback(ArrayList(impl.orders))

        // Clears the load-more loading flag, then shows the row only when hasNextPage is true.
        loadMoreAdapter.loading = false
        loadMoreAdapter.setVisible(hasNextPage)

        // Empty means no placed orders and a non-null, empty approving list. approving is null
        // whenever a filter is applied, so isEmpty is always false when filtered.
        val isEmpty = impl.orders.isEmpty() && approving != null && approving.isEmpty()
        warningAdapter.setVisible(!isEmpty && !isFiltered)

        // Unfiltered with both lists empty shows svNoOrders and hides the list. Filtered with no
        // orders keeps the list visible, hides the warning and shows containerNothingFoundOrders.
        // Unfiltered with any order hides both panels.
        if (isEmpty && !isFiltered) {
            binding.svNoOrders.visibility = View.VISIBLE
            binding.rvOrdersList.visibility = View.GONE
        } else {
            binding.svNoOrders.visibility = View.GONE
            binding.rvOrdersList.visibility = View.VISIBLE
            binding.containerNothingFoundOrders.setVisible(isFiltered && impl.orders.isEmpty())
        }
    }
}
