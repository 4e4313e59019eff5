package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.arch.views.impl.utils.FormatUtils
import com.alvatra.models.contract.data.gate.OrderStatus
import com.alvatra.models.contract.data.screenhelper.OrderDateFilter
import com.alvatra.modules.orders.databinding.FragmentOrdersFiltersBinding
import com.alvatra.modules.orders.databinding.ViewDateFiltersBinding
import com.alvatra.modules.orders.databinding.ViewStatusFiltersBinding
import com.alvatra.presenters.contract.OrdersListFiltersPresenter
import com.alvatra.utils.setVisible
import com.alvatra.views.contract.HeaderView
import com.alvatra.views.contract.OrdersListFiltersView
import com.alvatra.views.impl.adapters.singles.WarningAdapter
import com.zaldelin.R
import unnamed.setupConcatAdapter
import unnamed.throwMissingView

/**
 * Filter screen for the orders list, with date-from, date-till and status. As a clear-action
 * listener, it resets all three in onClear.
 */
class OrdersListFiltersFragment : BaseExpertFragment<OrdersListFiltersPresenter>(), OrdersListFiltersView,
    HeaderView.ActionClearListener {

    private var binding: FragmentOrdersFiltersBinding by AutoClearedValue(this)

    private lateinit var warningAdapter: WarningAdapter
    private lateinit var fromDateAdapter: DateAdapter
    private lateinit var tillDateAdapter: DateAdapter
    private lateinit var statusAdapter: StatusAdapter

    override val container: ViewGroup get() = binding.root

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_orders_filters, container, false)
        // Binds every required child view, remembering the first one that is missing
        var missingId = R.id.b_change_orders_filters
        val bChangeOrdersFilters = ViewBindings.findChildViewById<TextView>(view, R.id.b_change_orders_filters)
        if (bChangeOrdersFilters != null) {
            missingId = R.id.rv_orders_filters
            val rvOrdersFilters = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_orders_filters)
            if (rvOrdersFilters != null) {
                binding = FragmentOrdersFiltersBinding(bChangeOrdersFilters, view as ConstraintLayout, rvOrdersFilters)
                // binding is assigned before super runs, so container can return its root.
                return super.onCreateView(inflater, container, savedInstanceState)
            }
        }
        // missingId names the first view that was not found. throwMissingView must not return,
        // since nothing follows it.
        throwMissingView("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    fun setupAdapters() {
        val currentFilter = presenter.currentFilter
        val locale = presenter.countryName
        // The stored date is parsed with dotDateFormat and reformatted for the country locale. A
        // null or blank value is passed through unchanged, and so is a string whose parse result
        // is null. let is not safe-called, so it also runs when dateFrom is null.
        val dateFrom = currentFilter.dateFrom?.date
            .let { date ->
                if (date.isNullOrBlank()) {
                    return@let date
                }
                val parsedDate = FormatUtils.dotDateFormat.parse(date) ?: return@let date
                FormatUtils.createDateFormat(locale).format(parsedDate)
            }
        // Same conversion as dateFrom, applied to dateTo.
        val dateTo = currentFilter.dateTo?.date
            .let { date ->
                if (date.isNullOrBlank()) {
                    return@let date
                }
                val parsedDate = FormatUtils.dotDateFormat.parse(date) ?: return@let date
                FormatUtils.createDateFormat(locale).format(parsedDate)
            }
        val concatList = mutableListOf<RecyclerView.Adapter<*>>()
        warningAdapter = WarningAdapter(getString(R.string.label_can_select_range)!!)
        // The callbacks write straight into currentFilter, the object read from the presenter at
        // setup.
        fromDateAdapter = DateAdapter(
            title = getString(R.string.label_checkout_date_from),
            date = dateFrom,
            canSelectRange = presenter.isUs,
            locale = locale,
            onDateSelected = { currentFilter.dateFrom = it },
            onDateCleared = { currentFilter.dateFrom = null }
        )
        tillDateAdapter = DateAdapter(
            title = getString(R.string.label_checkout_date_till),
            date = dateTo,
            canSelectRange = presenter.isUs,
            locale = locale,
            onDateSelected = { currentFilter.dateTo = it },
            onDateCleared = { currentFilter.dateTo = null }
        )
        // null when no status has the filter's statusId, and then the status row starts
        // unselected.
        val status = presenter.statuses.find { it.statusId == currentFilter.statusId }
        statusAdapter = StatusAdapter(
            status = status,
            onStatusSelected = { presenter.onStatusClicked() },
            onStatusCleared = {
                presenter.currentFilter.statusId = null
                statusAdapter.updateStatus(false)
            }
        )
        // The order of the adapters added here is the top-to-bottom order on screen.
        concatList.add(warningAdapter)
        concatList.add(PaddingAdapter(8, 8))
        concatList.add(fromDateAdapter)
        concatList.add(tillDateAdapter)
        concatList.add(statusAdapter)
        binding.rvOrdersFilters.setupConcatAdapter(LinearLayoutManager(requireActivity()), concatList, 0)
        binding.bChangeOrdersFilters.setOnClickListener {
            presenter.onFiltersChangeClicked()
        }
    }

    /**
     * This requires setupAdapters to have run first. Otherwise the lateinit adapters throw
     * UninitializedPropertyAccessException.
     */
    override fun onClear() {
        presenter.currentFilter.dateTo = null
        presenter.currentFilter.dateFrom = null
        presenter.currentFilter.statusId = null
        tillDateAdapter.updateDate(null)
        fromDateAdapter.updateDate(null)
        statusAdapter.updateStatus(false)
    }


    /**
     * inner, so it can call members of the enclosing fragment.
     */
    inner class DateAdapter(
        private val title: String,
        private val date: String?,
        private val canSelectRange: Boolean,
        private val locale: String,
        private val onDateSelected: (OrderDateFilter) -> Unit,
        private val onDateCleared: () -> Unit
    ) : SingleViewAdapter<ViewDateFiltersBinding>(ViewDateFiltersBinding::inflate) {

        override fun bindView() {
            super.bindView()
            with(binding) {
                vfDateTitle.text = title
                // A picked date is only passed to onDateSelected. The shown text is updated only
                // through updateDate.
                rlRequestedDate.setOnClickListener {
                    requestDate(canSelectRange, locale)
                        .doOnNext {
                            onDateSelected.invoke(it)
                        }
                        .autoSubscribe()
                }
                bClearRequestedDate.setOnClickListener {
                    onDateCleared.invoke()
                }
            }
            // Every bind shows the date given to the constructor.
            updateDate(date)
        }

        /**
         * A null or blank date hides the clear button and the date row and shows the arrow. Any
         * other value does the reverse.
         */
        fun updateDate(date: String?) = with(binding) {
            setVisible(bClearRequestedDate, !date.isNullOrBlank())
            setVisible(llReadyDate, !date.isNullOrBlank())
            setVisible(ivReadyDateArrow, date.isNullOrBlank())
            tvReadyDate.text = date
        }

    }

    inner class StatusAdapter(
        var status: OrderStatus?,
        private val onStatusSelected: () -> Unit,
        private val onStatusCleared: () -> Unit
        ) : SingleViewAdapter<ViewStatusFiltersBinding>(ViewStatusFiltersBinding::inflate) {

        override fun bindView() {
            super.bindView()
            with(binding) {
                tvItemTitle.text = getString(R.string.title_order_status)
                vfFilterReady.setOnClickListener {
                    onStatusSelected()
                }
                vfStatus.bClearRequestedDate.setOnClickListener {
                    onStatusCleared()
                }
            }
            // The row counts as selected whenever a status was supplied.
            updateStatus(status != null)
        }

        fun updateStatus(isStatusSelected: Boolean) {
            setVisible(binding.llSelectedStatus, isStatusSelected)
            setVisible(binding.tvDateTitle, !isStatusSelected)
            if (isStatusSelected) {
                // The name is written only when selected. A hidden row keeps its previous text.
                binding.vfStatus.tvStatusName.text = status?.name
            }
        }

    }

}
