/*
 * Shows a vertical month-by-month calendar and, on request, a horizontal strip of year filters,
 * both built from lists read from the presenter cast to CalendarPresenterImpl. setupRecyclerViews
 * turns each padding, month title and week into its own small adapter, joins them in one
 * ConcatAdapter, and scrolls to the week holding the current period start. Week rows put a period
 * label over the weekday the period starts on, placed now or after the next layout pass. Year
 * items are bold in the selected colour when selected. The binding must be inflated in
 * onCreateView before the base class reads container.
 */
package com.alvatra.views.impl.fragments

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.CalendarYearFilter
import com.alvatra.models.contract.data.DayCalendar
import com.alvatra.modules.expert.databinding.FragmentCalendarBinding
import com.alvatra.modules.expert.databinding.ItemCalendarYearBinding
import com.alvatra.modules.expert.databinding.ItemTitleMonthBinding
import com.alvatra.modules.expert.databinding.ItemWeekBinding
import com.alvatra.presenters.contract.CalendarPresenter
import com.alvatra.presenters.impl.CalendarPresenterImpl
import com.alvatra.utils.setVisible
import com.alvatra.views.contract.CalendarView
import com.zaldelin.R

import java.util.Calendar

import unnamed.DefaultValueSupplier2

class CalendarFragment : BaseExpertFragment<CalendarPresenter>(), CalendarView {

    private var binding: FragmentCalendarBinding by AutoClearedValue(this)
    /**
     * Only assigned when setupRecyclerViews runs with forceOpenCurrentYear true; reading it before
     * then throws UninitializedPropertyAccessException.
     */
    private lateinit var yearAdapter: YearAdapter

    override val container: ViewGroup get() {
        return binding.root
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This is assigned before super.onCreateView so container has a value if it is called
        // from there.
        binding = FragmentCalendarBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The progress bar and the calendar list are always shown opposite to each other.
     */
    override fun showLoading(show: Boolean) {
        binding.pbCalendar.setVisible(show)
        binding.rvCalendar.setVisible(!show)
    }

    /**
     * Needs the binding from onCreateView and a presenter that is a CalendarPresenterImpl,
     * otherwise the casts below throw ClassCastException.
     */
    fun setupRecyclerViews(forceOpenCurrentYear: Boolean) {
        val calendarAdapters = mutableListOf<RecyclerView.Adapter<*>>()
        calendarAdapters.add(PaddingAdapter(PADDING_DP, PADDING_DP))
        var currentItemPosition = 0
        // Number of rows added so far, counting the leading padding
        var currentMonthTitlePosition = 0
        for (i in 0 until (presenter as CalendarPresenterImpl).months.size) {
            val calendar = (presenter as CalendarPresenterImpl).months[i]
            // Months are separated by a margin row, so none comes before the first month, which
            // follows the leading padding instead.
            if (i > 0) {
                calendarAdapters.add(PaddingAdapter(MARGIN_DP, MARGIN_DP))
            }
            calendarAdapters.add(TitleMonthAdapter(calendar.title))
            // Counts two rows, the title plus the padding or margin before it, so after each week
            // is added the counter is that week's position plus one: padding 0, title 1, week 2,
            // week 3 leaves the counter at 4 after the second week.
            currentMonthTitlePosition += 2
            for (week in calendar.weeks) {
                calendarAdapters.add(WeekAdapter(week.days))
                currentMonthTitlePosition += 1
                // A week qualifies only if one of its days is both current and a period start; if
                // several weeks qualify, the last one wins.
                val currentDayCalendar = week.days.firstOrNull { it.isCurrent && it.isStartOfPeriod }
                if (currentDayCalendar != null) {
                    currentItemPosition = currentMonthTitlePosition
                }
            }
        }
        calendarAdapters.add(PaddingAdapter(PADDING_DP, PADDING_DP))

        val layoutManager = LinearLayoutManager(requireActivity())
        binding.rvCalendar.apply {
            this.layoutManager = layoutManager
            this.adapter = ConcatAdapter(calendarAdapters)
        }
        // Subtracting one undoes the offset noted above, so in that example position 3, the second
        // week, is scrolled to the top edge with no offset.
        layoutManager.scrollToPositionWithOffset(currentItemPosition - 1, 0)

        if (forceOpenCurrentYear) {
            val colorNormal = requireContext().getColor(R.color.components_dark_gray)
            val colorActive = requireContext().getColor(R.color.white)
            yearAdapter = YearAdapter(
                normalTextColor = colorNormal,
                selectedTextColor = colorActive,
                itemClickListener = { (presenter as CalendarPresenterImpl).selectYear(it.title) }
            )
            // The presenter's year filters feed the adapter, whose itemClickListener passes the
            // tapped year's title to selectYear.
            yearAdapter.submitListWithCallback((presenter as CalendarPresenterImpl).yearFilters, DefaultValueSupplier2(7))
            val llManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            binding.rvYear.apply {
                this.layoutManager = llManager
                this.adapter = yearAdapter
            }
            val selectedItemPos = (presenter as CalendarPresenterImpl).yearFilters.indexOfFirst { it.isSelected }
            // indexOfFirst returns -1 when no filter is selected, which equals NO_POSITION, so the
            // strip is then left unscrolled.
            if (selectedItemPos != RecyclerView.NO_POSITION) {
                llManager.scrollToPosition(selectedItemPos)
            }
        }
    }

    /**
     * One row per week; days is the week's own list, and the first-day case below writes a
     * measured width back into it.
     */
    inner class WeekAdapter(val days: List<DayCalendar>)
        : SingleViewAdapter<ItemWeekBinding>(ItemWeekBinding::inflate) {

        override fun bindView() {
            // Only the first period-start day in the week gets the label; with none, the label is
            // hidden and only the days are drawn.
            val chosenDay = days.firstOrNull { it.isStartOfPeriod }
            if (chosenDay == null) {
                binding.dayLabel.visibility = View.GONE
            } else {
                binding.dayLabel.setVisible(true)
                val dayOfWeek = chosenDay.dayOfWeek
                // Sunday starts use label_campaign, other days label_number_space, both formatted
                // with the day's period.
                val periodText = if (dayOfWeek == Calendar.SUNDAY) {
                    getString(R.string.label_campaign).format(chosenDay.period)
                } else {
                    getString(R.string.label_number_space).format(chosenDay.period)
                }
                var backgroundRes = if (chosenDay.isCurrent) {
                    R.drawable.shape_rounded_rect_red_calendar_full
                } else {
                    R.drawable.shape_rounded_rect_gray_calendar_full
                }

                // Non-Sunday starts switch to the non-full shape and shift the label horizontally
                // to their weekday.
                if (dayOfWeek != Calendar.SUNDAY) {
                    backgroundRes = if (chosenDay.isCurrent) {
                        R.drawable.shape_rounded_rect_red_calendar
                    } else {
                        R.drawable.shape_rounded_rect_gray_calendar
                    }
                    val root = binding.dayLabel
                    // The row width is only reliable once laid out with no layout pending;
                    // otherwise the same position is computed in a layout listener.
                    if (root.isLaidOut && !root.isLayoutRequested) {
                        val days = 8
                        // The width is split into eight slots and the label is set half a slot
                        // before the weekday's slot: width 800 gives itemWidth 100, and
                        // Calendar.TUESDAY (3) gives x = 300 - 50 = 250.
                        val itemWidth = binding.root.width / days
                        val pivotOffset = -itemWidth / 2
                        val positionOffset = itemWidth * chosenDay.dayOfWeek
                        binding.dayLabel.x = (positionOffset + pivotOffset).toFloat()
                    } else {
                        root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                view: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                // Removed at once so the listener runs a single time rather than
                                // on every later layout of the view.
                                view.removeOnLayoutChangeListener(this)
                                val days = 8
                                val itemWidth = binding.root.width / days
                                val pivotOffset = -itemWidth / 2
                                val positionOffset = itemWidth * chosenDay.dayOfWeek
                                root.x = (positionOffset + pivotOffset).toFloat()
                            }
                        })
                    }
                }

                binding.dayLabel.text = periodText
                binding.dayLabel.background = requireContext().getDrawable(backgroundRes)
                // For a Sunday start in a one-day week, the label is measured unconstrained and
                // its width stored on that day before the list reaches setDates below.
                if (dayOfWeek == Calendar.SUNDAY && days.size == 1) {
                    binding.dayLabel.measure(
                        View.MeasureSpec.UNSPECIFIED,
                        View.MeasureSpec.UNSPECIFIED
                    )
                    days[0].width = binding.dayLabel.measuredWidth
                }
            }
            // All days are passed on whether or not a label is shown.
            binding.weekDays.setDates(days)
        }

    }

    inner class TitleMonthAdapter(val title: String)
        : SingleViewAdapter<ItemTitleMonthBinding>(ItemTitleMonthBinding::inflate) {

        override fun bindView() {
            binding.titleView.text = title
        }
    }

    class YearAdapter(
        @ColorInt private val normalTextColor: Int,
        @ColorInt private val selectedTextColor: Int,
        @JvmField val itemClickListener: (CalendarYearFilter) -> Unit
    ): BaseAdapterDiff<CalendarYearFilter, YearAdapter.ViewHolder>(CurrentCallback()) {

        inner class ViewHolder(binding: ItemCalendarYearBinding)
            : BaseViewHolder<ItemCalendarYearBinding>(binding)

        class CurrentCallback : BaseAdapterDiff.DiffCallback<CalendarYearFilter>() {

            /**
             * Content counts as equal whenever ids match, even if title or isSelected differ.
             */
            override fun isSameContent(oldItem: CalendarYearFilter, newItem: CalendarYearFilter): Boolean {
                return oldItem.id == newItem.id
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemCalendarYearBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = getItem(position)
            with(holder.binding) {
                // The view's selected state is set together with the bold selected colour, or the
                // normal colour and typeface, so the two always agree.
                tvCalendarYear.isSelected = item.isSelected
                tvCalendarYear.also {
                    if (item.isSelected) {
                        it.setTextColor(selectedTextColor)
                        it.setTypeface(null, Typeface.BOLD)
                    } else {
                        it.setTextColor(normalTextColor)
                        it.setTypeface(null, Typeface.NORMAL)
                    }
                    it.text = item.title
                    it.setOnClickListener(FragmentClickListener(item, this@YearAdapter, 0))
                }
            }
        }
    }

    companion object {

        /**
         * Passed to PaddingAdapter: PADDING_DP at the two ends of the calendar list, MARGIN_DP
         * between months.
         */
        private const val PADDING_DP = 8
        private const val MARGIN_DP = 16
    }

}
