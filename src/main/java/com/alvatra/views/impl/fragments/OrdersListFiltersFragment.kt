/*
 * Edits the orders list filter held by the presenter, with a from-date row, a till-date row and an
 * order status row shown under a range warning in one concatenated recycler list. setupAdapters
 * reads the presenter's current filter, country name and status list to build these rows, formats
 * dates for that country, and wires the row actions to the filter object and to this fragment. The
 * date rows open a picker dialog whose listeners share one Calendar. The header's clear action
 * empties the filter fields and then redraws all three rows to match.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.arch.views.impl.utils.FormatUtils
import com.alvatra.models.contract.data.gate.OrderStatus
import com.alvatra.models.contract.data.screenhelper.OrderDateFilter
import com.alvatra.modules.base.databinding.ViewDatePickerBinding
import com.alvatra.modules.orders.databinding.FragmentOrdersFiltersBinding
import com.alvatra.modules.orders.databinding.ViewDateFiltersBinding
import com.alvatra.modules.orders.databinding.ViewStatusFiltersBinding
import com.alvatra.presenters.contract.OrdersListFiltersPresenter
import com.alvatra.presenters.impl.OrdersListFiltersPresenterImpl
import com.alvatra.utils.setVisible
import com.alvatra.views.contract.HeaderView
import com.alvatra.views.contract.OrdersListFiltersView
import com.alvatra.views.impl.adapters.singles.WarningAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zaldelin.R
import java.util.Calendar
import unnamed.ActionClickListener
import unnamed.OrderDateFilterSetter
import unnamed.OrderFilterClearAction
import unnamed.OrdersListFiltersAction
import unnamed.setupConcatAdapter

class OrdersListFiltersFragment : BaseExpertFragment<OrdersListFiltersPresenter>(), OrdersListFiltersView,
    HeaderView.ActionClearListener {

    private var binding: FragmentOrdersFiltersBinding by AutoClearedValue(this)

    /**
     * Recomputed on every read; the cast throws ClassCastException when the presenter is any other
     * OrdersListFiltersPresenter implementation.
     */
    private val impl: OrdersListFiltersPresenterImpl get() = requirePresenter() as OrdersListFiltersPresenterImpl

    /**
     * These lateinit adapters are created in setupAdapters; reading one before that, as onClear
     * does, throws UninitializedPropertyAccessException.
     */
    private lateinit var warningAdapter: WarningAdapter
    private lateinit var fromDateAdapter: DateAdapter
    private lateinit var tillDateAdapter: DateAdapter
    private lateinit var statusAdapter: StatusAdapter

    /**
     * The base fragment's container is the inflated root, which is available only after
     * onCreateView has assigned binding.
     */
    override val container: ViewGroup get() = binding.root

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is assigned before super runs, so container can return its root.
        binding = FragmentOrdersFiltersBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The stored date is parsed with dotDateFormat and reformatted for the country; a blank or
     * unparsable value is passed through unchanged.
     */
    private fun displayDate(date: String?, locale: String): String? {
        // Null and blank input are returned unchanged, so a filter without dateFrom gives the
        // from-date row a null date and an empty string stays empty.
        if (date.isNullOrBlank()) return date
        val parsedDate = FormatUtils.dotDateFormat.parse(date) ?: return date
        // The parsed instant is rendered again with the format chosen for the country name passed
        // in as locale.
        return FormatUtils.createDateFormat(locale).format(parsedDate)
    }

    override fun setupAdapters() {
        // Both date rows and the status row work on this one filter object, and their setter and
        // clear actions are built around it, with index 0 for the from-date and 1 for the
        // till-date.
        val currentFilter = impl.currentFilter
        val locale = impl.countryName
        warningAdapter = WarningAdapter(getString(R.string.label_can_select_range))
        fromDateAdapter = DateAdapter(
            title = getString(R.string.label_checkout_date_from),
            date = displayDate(currentFilter.dateFrom?.date, locale),
            canSelectRange = impl.isUs,
            locale = locale,
            onDateSelected = OrderDateFilterSetter(currentFilter, 0),
            onClear = OrderFilterClearAction(currentFilter, 0)
        )
        tillDateAdapter = DateAdapter(
            title = getString(R.string.label_checkout_date_till),
            date = displayDate(currentFilter.dateTo?.date, locale),
            canSelectRange = impl.isUs,
            locale = locale,
            onDateSelected = OrderDateFilterSetter(currentFilter, 1),
            onClear = OrderFilterClearAction(currentFilter, 1)
        )
        // find returns the first status whose ID equals the filter's statusId, or null when none
        // matches, in which case the status row starts unselected.
        val status = impl.statuses.find { it.statusId == currentFilter.statusId }
        // The row opens the status list and its clear button resets the status
        // (OrdersListFiltersAction kinds 1 and 0).
        statusAdapter = StatusAdapter(
            status,
            OrdersListFiltersAction(this, 1),
            OrdersListFiltersAction(this, 0)
        )
        // The list order is the on-screen row order: warning, padding, from-date, till-date,
        // status.
        val concatList = mutableListOf<RecyclerView.Adapter<*>>(
            warningAdapter,
            PaddingAdapter(8, 8),
            fromDateAdapter,
            tillDateAdapter,
            statusAdapter
        )
        binding.rvOrdersFilters.setupConcatAdapter(LinearLayoutManager(requireActivity()), concatList, 0)
        binding.bChangeOrdersFilters.setOnClickListener(ActionClickListener(5, this))
    }

    /**
     * The filter is reset before the rows are redrawn. status is set to null before
     * updateStatus(false), so a later bindView, which checks status != null, also draws the row as
     * unselected.
     */
    override fun onClear() {
        impl.currentFilter.dateTo = null
        impl.currentFilter.dateFrom = null
        impl.currentFilter.statusId = null
        tillDateAdapter.updateDate(null)
        fromDateAdapter.updateDate(null)
        statusAdapter.status = null
        statusAdapter.updateStatus(false)
    }

    /**
     * Single-row adapter for one date bound; date is fixed at construction, while updateDate
     * changes only what the current row shows.
     */
    inner class DateAdapter(
        private val title: String,
        private val date: String?,
        @JvmField val canSelectRange: Boolean,
        @JvmField val locale: String,
        @JvmField val onDateSelected: (OrderDateFilter) -> Unit,
        @JvmField val onClear: () -> Unit
    ) : SingleViewAdapter<ViewDateFiltersBinding>(ViewDateFiltersBinding::inflate) {

        override fun bindView() {
            with(binding) {
                vfDateTitle.text = title
                rlRequestedDate.setOnClickListener { showDatePicker() }
                bClearRequestedDate.setOnClickListener(ClickHandler(5, this@DateAdapter))
            }
            // Every new row shows the date given to the constructor.
            updateDate(date)
        }

        /**
         * Opens a picker on today; the dialog's OK reads the chosen date back from the title.
         */
        private fun showDatePicker() {
            // One Calendar starts at today and is handed to both the change listener and the OK
            // listener, so both work on the same instance.
            val calendar = Calendar.getInstance()
            val pickerBinding = ViewDatePickerBinding.inflate(LayoutInflater.from(requireContext()))
            val titleText = pickerBinding.dateAlertText
            // canSelectRange, which setupAdapters takes from impl.isUs, selects the month-name
            // format used for this title.
            titleText.text = FormatUtils.createMonthNameFormat(canSelectRange).format(calendar.time)
            // Calendar.MONTH is zero-based, which is what DatePicker.init expects, so the month
            // needs no adjustment.
            pickerBinding.datePicker.init(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                DateChangedListener(titleText, this, calendar)
            )
            MaterialAlertDialogBuilder(requireActivity())
                .setView(pickerBinding.root)
                .setPositiveButton(android.R.string.ok, DateDialogClickListener(titleText, this, calendar))
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }

        /**
         * A null or blank date shows only the arrow, and any other text hides the arrow and shows
         * the date with its clear button; for example, updateDate(null) from onClear returns the
         * row to its empty look.
         */
        fun updateDate(date: String?) = with(binding) {
            bClearRequestedDate.setVisible(!date.isNullOrBlank())
            llReadyDate.setVisible(!date.isNullOrBlank())
            ivReadyDateArrow.setVisible(date.isNullOrBlank())
            tvReadyDate.text = date
        }
    }

    /**
     * Single-row adapter for the status; status is mutable so that onClear can drop the selection,
     * and both actions are lambdas built in setupAdapters.
     */
    inner class StatusAdapter(
        @JvmField var status: OrderStatus?,
        @JvmField val openStatuses: () -> Any?,
        @JvmField val clearStatus: () -> Any?
    ) : SingleViewAdapter<ViewStatusFiltersBinding>(ViewStatusFiltersBinding::inflate) {

        override fun bindView() {
            with(binding) {
                tvItemTitle.text = getString(R.string.title_order_status)
                // Kind 0 opens the status list; kind 1 clears the status and redraws the row.
                vfFilterReady.setOnClickListener(StatusClickListener(this@StatusAdapter, 0))
                vfStatus.bClearRequestedDate.setOnClickListener(StatusClickListener(this@StatusAdapter, 1))
            }
            updateStatus(status != null)
        }

        /**
         * isStatusSelected comes from the caller rather than from status, so passing true while
         * status is null sets the name text to null.
         */
        fun updateStatus(isStatusSelected: Boolean) {
            binding.llSelectedStatus.setVisible(isStatusSelected)
            binding.tvDateTitle.setVisible(!isStatusSelected)
            if (isStatusSelected) {
                binding.vfStatus.tvStatusName.text = status?.name
            }
        }
    }
}
