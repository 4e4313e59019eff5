/*
 * Builds a month-by-month calendar of one year's periods for the calendar screen and lets the user
 * switch years. setInteractive sets the header, takes the current period as the highlighted range,
 * builds the months from the constructor's PeriodsOfYear and then has the fragment set up its
 * lists. selectYear reuses a year already in the years cache, or fetches that year's periods
 * through the gate service and builds them on success. buildMonths turns the periods into weeks of
 * DayCalendar items flagged for period starts, period ends, the selected range and today, stores
 * the result in years and publishes it through months.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.arch.views.impl.utils.FormatUtils
import com.alvatra.models.contract.data.CalendarMonth
import com.alvatra.models.contract.data.CalendarYear
import com.alvatra.models.contract.data.CalendarYearFilter
import com.alvatra.models.contract.data.DayCalendar
import com.alvatra.models.contract.data.WeekCalendar
import com.alvatra.models.contract.data.gate.PeriodsOfYear
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.CalendarPresenter
import com.alvatra.views.contract.CalendarView
import com.alvatra.views.impl.fragments.CalendarFragment
import com.zaldelin.R
import java.util.Calendar
import java.util.Date

class CalendarPresenterImpl(val periodsOfYear: PeriodsOfYear) : BasePresenterImpl<CalendarView>(),
    CalendarPresenter {
    /**
     * Months the fragment currently shows; replaced as a whole by buildMonths or by a cached year
     * in selectYear.
     */
    var months: List<CalendarMonth> = emptyList()
    /**
     * Year filter entries, filled only by the first buildMonths call, so years fetched later keep
     * the list from the first response.
     */
    val yearFilters = mutableListOf<CalendarYearFilter>()
    /**
     * Start and end of the current period, both null until setInteractive finds a current period;
     * used to flag days inside that range.
     */
    var selectedRange: Pair<Date?, Date?> = Pair(null, null)
    /**
     * Cache of built years searched by selectYear; each buildMonths call appends one entry.
     */
    val years = mutableListOf<CalendarYear>()
    override fun setInteractive(isInteractive: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.header.showTitle(getString(R.string.title_periods_calendar), true)
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)

        // When not interactive, the lists are set up from whatever months already holds, with no
        // rebuild.
        if (isInteractive.not()) {
            (view as CalendarFragment).setupRecyclerViews(false)
            return
        }

        val currentPeriod = periodsOfYear.currentPeriod

        if (currentPeriod != null) {
            selectedRange = Pair(
                FormatUtils.dotDateFormat.parse(currentPeriod.start),
                FormatUtils.dotDateFormat.parse(currentPeriod.end)
            )
        }

        buildMonths(periodsOfYear)

        (view as CalendarFragment).setupRecyclerViews(true)
    }

    fun selectYear(yearName: String) {
        // A hit needs yearName to equal the year of the first period that buildMonths stored for
        // that year.
        val existingYear = years.firstOrNull {
            it.yearName == yearName
        }

        if (existingYear != null) {
            months = existingYear.months
            (view as CalendarFragment).setupRecyclerViews(false)
            return
        }

        (view as CalendarFragment).showLoading(true)

        // On failure the loader is hidden and the error callback returns true; months keeps its
        // previous value.
        launch(
            ProgressType.NO_PROGRESS,
            { result ->
                buildMonths(result as PeriodsOfYear)
                (view as CalendarFragment).showLoading(false)
                (view as CalendarFragment).setupRecyclerViews(false)
            },
            { (view as CalendarFragment).showLoading(false); true }
        ) {
            ApiBuilder.gateService.getPeriods(yearName)
        }
    }

    fun buildMonths(currentYear: PeriodsOfYear) {
        if (yearFilters.isEmpty()) {
            yearFilters.addAll(
                currentYear.years.map { CalendarYearFilter(it.year, it.year, it.selected,) }
            )
        }

        // The year comes from the first period, so the response needs at least one period or this
        // line throws.
        val selectedYear = currentYear.periods[0].year
        val currentYearSet = currentYear.hasCurrent
        val availablePeriods = mutableListOf<Pair<Date?, Int>>()
        val periodEnds = mutableListOf<Date?>()

        for (period in currentYear.periods) {
            availablePeriods.add(Pair(FormatUtils.dotDateFormat.parse(period.startYear), period.number))
            periodEnds.add(FormatUtils.dotDateFormat.parse(period.end))
        }

        val monthNames = arrayOf(
            getString(R.string.label_month_01),
            getString(R.string.label_month_02),
            getString(R.string.label_month_03),
            getString(R.string.label_month_04),
            getString(R.string.label_month_05),
            getString(R.string.label_month_06),
            getString(R.string.label_month_07),
            getString(R.string.label_month_08),
            getString(R.string.label_month_09),
            getString(R.string.label_month_10),
            getString(R.string.label_month_11),
            getString(R.string.label_month_12)
        )

        val year = selectedYear.toInt()
        val months = mutableListOf<CalendarMonth>()

        for (monthIndex in 0..11) {
            val monthName = monthNames[monthIndex]
            val calendarForMonth = Calendar.getInstance()
            val todayYear = calendarForMonth[Calendar.YEAR]
            calendarForMonth[Calendar.YEAR] = year
            // calendarForMonth still holds the current moment, so only the current month of the
            // current year gets a non-zero day, and only when the response has a current period; 0
            // never matches a day, so no day is marked today.
            val todayDayOfMonth = if (currentYearSet && (todayYear == year) && (calendarForMonth[Calendar.MONTH] == monthIndex)) {
                calendarForMonth[Calendar.DAY_OF_MONTH]
            } else {
                0
            }
            // Moves to the first day of the month so DAY_OF_WEEK gives that day's weekday, 1 for
            // Sunday up to 7 for Saturday.
            calendarForMonth[year, monthIndex] = 1
            val dayLabelOffset = calendarForMonth[Calendar.DAY_OF_WEEK]
            val maxDays = calendarForMonth.getActualMaximum(Calendar.DAY_OF_MONTH)
            val weeks = mutableListOf<WeekCalendar>()
            val monthItem = CalendarMonth(weeks, monthName)
            var days = mutableListOf<DayCalendar>()
            var currentWeek = WeekCalendar(days)
            weeks.add(currentWeek)

            for (day in 1..maxDays) {
                val today = day == todayDayOfMonth
                // Monday-based weekday: 1 is Monday, 0 is Sunday; a new week starts on Monday
                val weekDay = (day + dayLabelOffset - 2) % 7

                // Week one is already in weeks, so day 1 never opens a new week. Example: a month
                // starting on Sunday has offset 1, so day 1 gives 0 and sits alone in week one,
                // and day 2 gives 1 and opens week two.
                if ((weekDay == 1) && (day != 1)) {
                    // Reassigning days makes the later adds go to the list handed to the new week.
                    days = mutableListOf()
                    val newWeek = WeekCalendar(days)
                    weeks.add(newWeek)
                    currentWeek = newWeek
                }

                // Builds the day, month and year string without zero padding and parses it with
                // the same format as the periods, so the lookups below compare Date values for
                // equality.
                val fullDate = FormatUtils.dotDateFormat.parse("$day.${monthIndex + 1}.$year")
                val periodWithDate = availablePeriods.firstOrNull { it.first == fullDate }
                val isPeriod = periodWithDate != null
                val periodNumber = periodWithDate?.second ?: 0
                val isPeriodEnd = periodEnds.contains(fullDate)

                val isInSelectedRange = if (currentYearSet && fullDate != null) {
                    // The range is inclusive at both ends.
                    fullDate >= selectedRange.first!! && fullDate <= selectedRange.second!!
                } else false

                // dayOfWeek maps Sunday from 0 to 7, giving 1 for Monday through 7 for Sunday;
                // period stays 0 on days that start no period.
                days.add(DayCalendar(
                    name = day.toString(),
                    dayOfWeek = if (weekDay == 0) 7 else weekDay,
                    period = periodNumber,
                    isStartOfPeriod = isPeriod,
                    isEndOfPeriod = isPeriodEnd,
                    isCurrent = isInSelectedRange,
                    isToday = today
                ))
            }
            months.add(monthItem)
        }

        years.add(CalendarYear(selectedYear, months))

        // The this qualifier is needed because the local months list shadows the field.
        this.months = months
    }
}
