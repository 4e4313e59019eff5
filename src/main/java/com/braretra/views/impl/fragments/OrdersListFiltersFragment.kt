/*
 * Builds a screen of order-list filters as one RecyclerView made of three single-row adapters
 * joined by a ConcatAdapter: a "from" date row, a "till" date row and a status row. showData reads
 * the presenter's filter object, and each row writes its edits back into that shared object
 * through lambdas. Date rows open a dialog with a date picker and store the chosen day both as an
 * OrderDateFilter and as display text. The status row leaves the choice of status to the presenter
 * and can remove it. Date edits reach the presenter through the change button's onFilterChanged,
 * while removing the status or clearing everything calls applyFilters at once.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.zaldelin.arch.views.impl.utils.ZaldelinUtils
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.zaldelin.arch.views.impl.utils.toDisplayDate
import com.braretra.databinding.FragmentOrdersFiltersBinding
import com.braretra.databinding.ViewDateFiltersBinding
import com.braretra.databinding.ViewDatePickerBinding
import com.braretra.databinding.ViewStatusFiltersBinding
import com.braretra.models.contract.data.gate.OrderStatus
import com.braretra.models.contract.data.screenhelper.OrderDateFilter
import com.braretra.presenters.contract.OrdersListFiltersPresenter
import com.braretra.utils.setVisible
import com.braretra.views.contract.HeaderView
import com.braretra.views.contract.OrdersListFiltersView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Calendar
import java.util.Date

class OrdersListFiltersFragment : BaseZaldelinFragment<OrdersListFiltersPresenter>(),
    OrdersListFiltersView, HeaderView.ActionClearListener {

    var binding: FragmentOrdersFiltersBinding by autoCleared()

    private lateinit var fromDateAdapter: DateAdapter
    private lateinit var tillDateAdapter: DateAdapter
    private lateinit var statusAdapter: StatusAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The container getter reads binding.root, so binding has to be assigned before anything
        // reads container.
        binding = FragmentOrdersFiltersBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override val container: ViewGroup
        get() = binding.root

    override fun showData() {

        // The date lambdas below capture this object, so picking or clearing a date mutates it
        // directly.
        val filter = presenter.filter

        // When no date is set, the safe call yields null, and toDisplayDate is then called on that
        // nullable value.
        val fromDate = filter.dateFrom?.date.toDisplayDate()
        val tillDate = filter.dateTo?.date.toDisplayDate()

        val list = mutableListOf<RecyclerView.Adapter<*>>()

        fromDateAdapter = DateAdapter(
            title = getString(R.string.label_checkout_date_from),
            date = fromDate,
            addDate = { filter.dateFrom = it },
            clearDate = { filter.dateFrom = null }
        )

        tillDateAdapter = DateAdapter(
            title = getString(R.string.label_checkout_date_till),
            date = tillDate,
            addDate = { filter.dateTo = it },
            clearDate = { filter.dateTo = null }
        )

        // find yields null when no entry's statusId equals the filter's, and the status row then
        // starts with its placeholder showing.
        val selectedStatus = presenter.statusFilters.find { status ->
            status.statusId == filter.statusId
        }

        statusAdapter = StatusAdapter(
            selectedState = selectedStatus,
            onRemoveClick = {
                presenter.filter.statusId = null
                presenter.applyFilters()
            },
            showStatusScreen = { presenter.showStatusScreen() }
        )

        // The order of adding is the order on screen: from date, till date, then status.
        list.apply {
            add(fromDateAdapter)
            add(tillDateAdapter)
            add(statusAdapter)
        }

        binding.filtersList.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            // ConcatAdapter shows the rows of each adapter one after another, giving a three-row
            // list.
            adapter = ConcatAdapter(list)
        }

        // Date changes sit only in the filter until this button is pressed, whereas removing the
        // status applies straight away.
        binding.changeFiltersButton.setOnClickListener { presenter.onFilterChanged() }
    }

    /**
     * The adapters are lateinit and set only in showData, so this throws
     * UninitializedPropertyAccessException if called before showData. Both dates and the status
     * are cleared in the filter before applyFilters, and the rows are then reset only on screen.
     */
    override fun onClearClick() {
        presenter.filter.dateTo = null
        presenter.filter.dateFrom = null
        presenter.filter.statusId = null
        presenter.applyFilters()
        tillDateAdapter.setDate(null)
        fromDateAdapter.setDate(null)
        statusAdapter.setStatusVisible(false)
    }

    inner class DateAdapter(
        private val title: String,
        private val date: String?,
        private val addDate: (OrderDateFilter) -> Unit,
        private val clearDate: () -> Unit,
    ) : SingleViewAdapter<ViewDateFiltersBinding>(
        { parent -> ViewDateFiltersBinding.inflate(LayoutInflater.from(parent.context), parent, false) }
    ) {
        
        // Wires both click listeners, then shows the date passed to the constructor.
        override fun invokeOnCreate() {
            super.invokeOnCreate()

            binding.dateFilterTitle.setText(title)
            binding.contentLayout.setOnClickListener {
                // The picker starts from the row's current text, so reopening it shows the last
                // picked day rather than the constructor's date.
                val previousDateText = binding.dateFilterText.text.toString()
                val pickerViewBinding = ViewDatePickerBinding.inflate(
                    LayoutInflater.from(requireActivity()),
                    null,
                    false
                )

                val titleDate = pickerViewBinding.tvDateAlert
                val datePicker = pickerViewBinding.datePicker
                val calendar = Calendar.getInstance()

                // If parsing yields null, the calendar keeps the current time that
                // Calendar.getInstance gave it.
                if (previousDateText.isNotBlank()) {
                    ZaldelinUtils.displayDateFormat().parse(previousDateText)?.let { calendar.time = it }
                } else {
                    calendar.time = Date()
                }

                // Calendar.MONTH is zero-based, as DatePicker.init expects; for example, 5 March
                // gives day 5, month 2.
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                val month = calendar.get(Calendar.MONTH)
                val year = calendar.get(Calendar.YEAR)

                titleDate.text = ZaldelinUtils.pickerDateFormat().format(calendar.time)

                // Each change in the picker moves the calendar and rewrites the title, so the
                // title always shows the picked day.
                datePicker.init(year, month, day) { _, y, m, d ->
                    calendar.set(y, m, d)
                    titleDate.text = ZaldelinUtils.pickerDateFormat().format(calendar.time)
                }

                MaterialAlertDialogBuilder(requireActivity())
                    .setView(pickerViewBinding.root)
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        val date = ZaldelinUtils.pickerDateFormat().parse(titleDate.text.toString())

                        // When the title text doesn't parse, nothing is stored and the dialog just
                        // closes.
                        date?.let {
                            val apiDate = ZaldelinUtils.apiDateFormat().format(date)
                            val displayDate = ZaldelinUtils.displayDateFormat().format(date)

                            // Day, month and year come from the calendar, not from the parsed
                            // date, and the month stays zero-based.
                            val d = calendar.get(Calendar.DAY_OF_MONTH)
                            val m = calendar.get(Calendar.MONTH)
                            val y = calendar.get(Calendar.YEAR)

                            addDate(OrderDateFilter(apiDate, d, m, y)
                            )

                            // Showing the display text here also makes it the seed for the next
                            // opening of the picker.
                            setDate(displayDate)
                        }
                    }
                    .setNegativeButton(android.R.string.cancel) { _, _ -> }
                    .show()
            }
            // Tapping the chosen date removes it from the filter
            binding.containerDateFilter.setOnClickListener {
                clearDate()
                setDate(null)
            }
            // A null or blank constructor date leaves the row in its "not chosen" state.
            setDate(date)

        }

        // A null or blank date hides the date container and its spacer and shows the "not chosen"
        // label; any other value does the reverse and puts the text in the row.
        fun setDate(date: String?) {
            binding.containerDateFilter.setVisible(!date.isNullOrBlank())
            binding.spBottomDateFilter.setVisible(!date.isNullOrBlank())
            binding.tvNotChoosenFilter.setVisible(date.isNullOrBlank())
            binding.dateFilterText.setText(date)
        }
    }

    /**
     * A single row that shows the selected status name or, when none is selected, a placeholder;
     * choosing a status is left to the presenter's status screen.
     */
    inner class StatusAdapter(
        private var selectedState: OrderStatus?,
        private val onRemoveClick: () -> Unit,
        private val showStatusScreen: () -> Unit
    ) : SingleViewAdapter<ViewStatusFiltersBinding>(
        { parent ->
            ViewStatusFiltersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
    ) {

        override fun invokeOnCreate() {
            super.invokeOnCreate()

            binding.titleText.text = getString(R.string.title_order_status)
            binding.clickView.setOnClickListener { showStatusScreen() }
            // onRemoveClick clears the presenter's statusId and applies the filters; the row then
            // drops its own copy and shows the placeholder.
            binding.rootFacet.removeButton.setOnClickListener {
                onRemoveClick()
                selectedState = null
                setStatusVisible(false)
            }

            setStatusVisible(selectedState != null)
        }

        fun setStatusVisible(isShow: Boolean) {
            binding.containerStatus.setVisible(isShow)
            binding.tvAllChoosenFilter.setVisible(!isShow)
            // The name is written only when showing; on hiding, the old text stays inside the
            // hidden container.
            if (isShow) binding.rootFacet.statusText.text = selectedState?.name
        }
    }

}
