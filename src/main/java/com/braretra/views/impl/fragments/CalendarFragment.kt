/*
 * Shows a scrollable calendar of months and weeks plus a horizontal year picker, all driven by
 * lists the presenter holds. showData turns presenter.months into one ConcatAdapter of padding,
 * month-title and week adapters, then scrolls to the week holding the current period's start. On
 * its first call, showData also builds the year list from presenter.years. Picking a year goes
 * back through presenter.onYearSelected, and only the old and new year rows are refreshed.
 * WeekAdapter places each week's period-start label over its day column once the row width is
 * known.
 */
package com.braretra.views.impl.fragments

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.BaseAdapterDiff
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.zaldelin.arch.views.impl.adapters.PaddingAdapter
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentCalendarBinding
import com.braretra.databinding.ItemCalendarYearBinding
import com.braretra.databinding.ItemTitleMonthBinding
import com.braretra.databinding.ItemWeekBinding
import com.braretra.models.contract.data.CalendarYearFilter
import com.braretra.models.contract.data.DayCalendar
import com.braretra.presenters.contract.CalendarPresenter
import com.braretra.utils.setVisible
import com.braretra.views.contract.CalendarView

class CalendarFragment : BaseZaldelinFragment<CalendarPresenter>(), CalendarView {

    private val bindingHolder = autoCleared<FragmentCalendarBinding>()
    /**
     * getRootView, showLoading and showData all read this, so onCreateView assigns it before
     * calling super.
     */
    private var binding by bindingHolder
    /**
     * Created only when showData runs with isInit true, and kept so the year-click callback can
     * notify it about changed rows.
     */
    private var yearAdapter: YearAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCalendarBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(): ViewGroup {
        return binding.root
    }

    /**
     * Shows either the progress bar or the calendar list, never both.
     */
    override fun showLoading(isShow: Boolean) {
        binding.pbCalendar.setVisible(isShow)
        binding.rvCalendar.setVisible(!isShow)
    }

    override fun showData(isInit: Boolean) {
        // Ends as the count of adapters up to and including the last week that has a day both
        // current and start of period; stays 0 when no week matches.
        var scrollPosition = 0
        val adapters = mutableListOf<RecyclerView.Adapter<*>>().apply {
            add(PaddingAdapter(8))
            // i counts the adapters added so far. The first month skips the 16 padding but still
            // adds 2, which counts the leading 8 padding with its title. Example: leading padding,
            // title, then a matching first week gives i = 3.
            var i = 0
            presenter.months.forEach {
                if (i > 0) {
                    add(PaddingAdapter(16))
                }
                add(TitleMonthAdapter(it.title))
                i += 2
                it.weeks.forEach { calendar ->
                    add(WeekAdapter(calendar.days))
                    i++
                    if (calendar.days.firstOrNull { day -> day.isCurrent && day.isStartOfPeriod } != null) {
                        scrollPosition = i
                    }
                }
            }
            add(PaddingAdapter(8))
        }

        val layoutManagerList = LinearLayoutManager(requireActivity())
        binding.rvCalendar.layoutManager = layoutManagerList
        binding.rvCalendar.adapter = ConcatAdapter(adapters)
        // Subtracting 1 turns the count into the index of the matching week adapter, for example 3
        // - 1 = 2.
        layoutManagerList.scrollToPositionWithOffset(scrollPosition - 1, 0)

        // The year picker is built only on the first call; later calls rebuild just the calendar
        // list above.
        if (isInit) {
            yearAdapter = YearAdapter(
                normalTextColor = ContextCompat.getColor(requireContext(), R.color.gray_44),
                selectTextColor = ContextCompat.getColor(requireContext(), R.color.white)
            ) {
                // Read before onYearSelected so the previously selected row is found before the
                // presenter handles the new choice.
                val oldPosition = presenter.years.indexOfFirst { it.isSelected }
                presenter.onYearSelected(it)
                // -1 means no year was selected, so there is no old row to refresh.
                if (oldPosition > -1) {
                    yearAdapter?.notifyItemChanged(oldPosition, true)
                }
                yearAdapter?.notifyItemChanged(presenter.years.indexOf(it), true)
            }
            yearAdapter?.setData(presenter.years)

            val layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            binding.yearRecycler.layoutManager = layoutManager
            binding.yearRecycler.adapter = yearAdapter

            // Brings the selected year into view; with none selected the list stays at its start.
            val selectItemPosition = presenter.years.indexOfFirst { it.isSelected }
            if (selectItemPosition != -1) {
                layoutManager.scrollToPosition(selectItemPosition)
            }
        }
    }

    inner class TitleMonthAdapter(
        private val month: String
    ) : SingleViewAdapter<ItemTitleMonthBinding>(
        createBinding = { ItemTitleMonthBinding.inflate(LayoutInflater.from(it.context), it, false) }
    ) {

        override fun invokeOnCreate() {
            binding.monthTitleText.text = month
        }
    }

    inner class WeekAdapter(
        private val days: List<DayCalendar>
    ) : SingleViewAdapter<ItemWeekBinding>(
        createBinding = { ItemWeekBinding.inflate(LayoutInflater.from(it.context), it, false) }
    ) {

        override fun invokeOnCreate() {
            // Only the first start-of-period day in the week gets a label; with none, the label is
            // hidden.
            val campaignDay = days.firstOrNull { it.isStartOfPeriod }
            if (campaignDay == null) {
                binding.tvStartCampaign.setVisible(false)
            } else {
                binding.tvStartCampaign.setVisible(true)
                // A period starting on day 1 gets label_campaign and any other day gets
                // label_number_space, both formatted with the period.
                val text = if (campaignDay.dayOfWeek == 1) {
                    getString(R.string.label_campaign).format(campaignDay.period)
                } else {
                    getString(R.string.label_number_space).format(campaignDay.period)
                }
                // Red marks the current period and gray any other; the full shapes are kept only
                // for day 1 and swapped below for the plain shapes otherwise.
                var backgroundId = if (campaignDay.isCurrent) {
                    R.drawable.shape_rounded_rect_red_calendar_full
                } else {
                    R.drawable.shape_rounded_rect_gray_calendar_full
                }

                if (campaignDay.dayOfWeek != 1) {
                    backgroundId = if (campaignDay.isCurrent) {
                        R.drawable.shape_rounded_rect_red_calendar
                    } else {
                        R.drawable.shape_rounded_rect_gray_calendar
                    }

                    // The row is split into 8 equal columns and the label's left edge goes to the
                    // centre of the day's column, using integer division: width 800 gives columns
                    // of 100, so day 3 gives 300 - 50 = 250.
                    val startCampaignText = binding.tvStartCampaign
                    // Before the row is laid out its width is 0, so positioning waits for the next
                    // layout pass.
                    if (ViewCompat.isLaidOut(startCampaignText) && !startCampaignText.isLayoutRequested) {
                        startCampaignText.x =
                            (binding.root.width / 8 * campaignDay.dayOfWeek).toFloat() - binding.root.width / 8 / 2
                    } else {
                        startCampaignText.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {

                            override fun onLayoutChange(
                                view: View,
                                left: Int, top: Int, right: Int, bottom: Int,
                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                            ) {
                                // Removed first so the position is set once, not on every later
                                // layout change.
                                view.removeOnLayoutChangeListener(this)

                                startCampaignText.x =
                                    (binding.root.width / 8 * campaignDay.dayOfWeek).toFloat() - binding.root.width / 8 / 2
                            }
                        })
                    }
                }
                binding.tvStartCampaign.text = text
                binding.tvStartCampaign.background = ContextCompat.getDrawable(requireContext(), backgroundId)
                // A single-day week starting a period on day 1 stores the label's unconstrained
                // width on that day before setDates; measuring after text and background are set
                // makes the width include both.
                if (campaignDay.dayOfWeek == 1 && days.size == 1) {
                    binding.tvStartCampaign.measure(0, 0)
                    days[0].width = binding.tvStartCampaign.measuredWidth
                }
            }
            binding.calendarView.setDates(days)
        }
    }

    private class YearAdapter(
        private val normalTextColor: Int,
        private val selectTextColor: Int,
        private val onItemClick: (CalendarYearFilter) -> Unit,
    ) : BaseAdapterDiff<CalendarYearFilter, YearAdapter.ViewHolder>(
        diffCallback = CurrentCallback()
    ) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding =
                ItemCalendarYearBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        /**
         * Both branches set selected state, colour and weight, so a recycled row keeps nothing
         * from its previous year.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = getItem(position)
            holder.binding.tvCalendarYear.isSelected = item.isSelected
            if (item.isSelected) {
                holder.binding.tvCalendarYear.setTextColor(selectTextColor)
                holder.binding.tvCalendarYear.setTypeface(null, Typeface.BOLD)
            } else {
                holder.binding.tvCalendarYear.setTextColor(normalTextColor)
                holder.binding.tvCalendarYear.setTypeface(null, Typeface.NORMAL)
            }
            holder.binding.tvCalendarYear.text = item.title
            // The listener captures this bind's item, so a row must be rebound to see a changed
            // isSelected, which is why the click callback notifies both rows.
            holder.binding.tvCalendarYear.setOnClickListener { handleClick(item, this, it) }
        }

        private fun handleClick(item: CalendarYearFilter, adapter: YearAdapter, view: View) {
            // Skip click on selected item
            if (item.isSelected) {
                return
            }
            adapter.onItemClick(item)
        }

        inner class ViewHolder(binding: ItemCalendarYearBinding) : BaseViewHolder<ItemCalendarYearBinding>(binding)

        class CurrentCallback : DiffCallback<CalendarYearFilter>() {

            /**
             * Rows match by id; content comparison is inherited from the base DiffCallback.
             */
            override fun areItemsTheSame(oldItem: CalendarYearFilter, newItem: CalendarYearFilter): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
}
