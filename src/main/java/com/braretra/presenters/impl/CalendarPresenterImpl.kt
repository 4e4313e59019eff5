/*
 * Builds month-by-month calendar grids that mark billing periods for one year at a time. loadData
 * sets the current period's date range and builds the first year from the constructor's data.
 * loadYear reuses months already built for a year and otherwise fetches that year first.
 * loadPeriods turns the parsed period dates into 12 CalendarMonth objects through buildMonth,
 * stores them in yearsList and publishes them as months. currentDay is shared by every buildMonth
 * call, so it must be set before the first loadPeriods.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.zaldelin.arch.views.impl.utils.ZaldelinUtils
import com.braretra.ApiBuilder
import com.braretra.GAEvents
import com.braretra.models.contract.data.CalendarMonth
import com.braretra.models.contract.data.CalendarYear
import com.braretra.models.contract.data.CalendarYearFilter
import com.braretra.models.contract.data.DayCalendar
import com.braretra.models.contract.data.WeekCalendar
import com.braretra.models.contract.data.gate.PeriodsOfYear
import com.braretra.presenters.contract.CalendarPresenter
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.views.contract.CalendarView
import com.braretra.views.impl.fragments.CalendarFragment
import java.util.Calendar
import java.util.Date

class CalendarPresenterImpl(private val currentYear: PeriodsOfYear) : BasePresenterImpl<CalendarView>(), CalendarPresenter {
    override val gaSource: GAEvents.Source
        get() = GAEvents.Source.CalendarPeriods

    override var months : List<CalendarMonth> = listOf()

    override fun loadData(initializing: Boolean) {
        view.navigationPresenter.header.showToolbarBackWithTitle(getString(R.string.title_periods_calendar))
        view.navigationPresenter.footerVisible = false

        if (initializing) {
            // currentDay is set only from the initial year's current period. Later years do not
            // change it.
            currentYear.currentPeriod?.let {
                currentDay = Pair(
                    ZaldelinUtils.dateFormat()
                        .parse(it.start),
                    ZaldelinUtils.dateFormat().parse(it.end)
                )
            }
            loadPeriods(currentYear)

            /**
             * заменяем на месяцы
             */
            view.showMonths(true)
        } else {
            // Reloads after the first one do not rebuild anything; the months already built stay
            // in place.
            view.setLoading()
        }
    }

    /**
     * Filled only once, from the first PeriodsOfYear loaded, so fetching more years does not
     * change the year list.
     */
    private val yearFilters = mutableListOf<CalendarYearFilter>()

    override val years: MutableList<CalendarYearFilter>
        get() = yearFilters

    /**
     * The start and end of the current period. Both stay null if there is no current period, and
     * then no day is highlighted.
     */
    private var currentDay: Pair<Date?, Date?> = Pair(null, null)

    /**
     * A cache of built years, looked up by yearName in loadYear.
     */
    private val yearsList: MutableList<CalendarYear> = mutableListOf()

    override fun onYearSelected(year: CalendarYearFilter) {
        // The previous selection is captured before the new year is marked.
        val selectedOldYear: CalendarYearFilter? = years.firstOrNull { it.isSelected }

        year.isSelected = true

        selectedOldYear?.isSelected = false

        loadYear(year.id)
    }

    override fun loadYear(newYear : String, c : Boolean) {
        val cy = yearsList.firstOrNull { it.yearName == newYear }
        // A cached year is shown at once with no request. A missing year first calls showMonths()
        // and then fetches.
        if (cy != null){
            /**
             * заменяем на месяцы
             */
            months = cy.months

            view.showMonths(c)

        }else {
            view.showMonths()

            ApiBuilder.gateService.getPeriodsOfYear(newYear).subscribe(DefaultLambdaObserver(
                showLoader = true,
                onError = {
                    view.setRefreshing(false); false
                },
                onNext = { periodsOfYear ->

                    loadPeriods(periodsOfYear)

                    view.setRefreshing(false)

                    /**
                     * заменяем на месяцы
                     */
                    view.showMonths(c)
                }
            ))
        }
    }

    fun openFragment(navigation: NavigationPresenter) {
        navigation.showFragment(CalendarFragment().withPresenter(this))
    }

    private fun loadPeriods(periodsOfYear: PeriodsOfYear) {
        // The filter list is built only on the first call, so later years do not add duplicate
        // filters.
        if (years.isEmpty()) {
            years.addAll(periodsOfYear.years.map { year -> CalendarYearFilter(year.year, year.year, year.selected) })
        }

        // periods must not be empty, because the year is read from the first entry. All 12 months
        // are built for that year.
        val year = periodsOfYear.periods[0].year
        val currentYear = periodsOfYear.isCurrent

        // List<Pair<startDate, number>>
        val startDates: MutableList<Pair<Date?, Int>> = mutableListOf()
        val finishDates: MutableList<Date?> = mutableListOf()

        periodsOfYear.periods.forEach {
            // Each start date, parsed from startYear, is paired with its period number so that
            // buildMonth can show that number on the start day. End dates are kept as a plain
            // list.
            startDates.add(Pair(ZaldelinUtils.dateFormat().parse(it.startYear), it.number))
            finishDates.add(ZaldelinUtils.dateFormat().parse(it.end))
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

        // Months are zero-based (0 to 11), as Calendar.MONTH expects, and monthNames is indexed
        // the same way.
        val months : MutableList<CalendarMonth> = (0..11).map { month ->
            buildMonth(
                month,
                currentYear,
                year.toInt(),
                startDates,
                finishDates,
                monthNames[month]
            )
        }.toMutableList()

        // Cached here, so loadYear can later show this year without a request.
        yearsList.add(CalendarYear(year,months))

        /**
         * заменяем на месяцы
         */
        this.months = months
    }

    private fun buildMonth(
        monthForSetup: Int,
        isCurrentYear: Boolean,
        year: Int,
        startDates: MutableList<Pair<Date?, Int>>,  // List<Pair<startDate, number>>
        finishDates: MutableList<Date?>,
        title: String
    ): CalendarMonth {
        // This is today's date with only the year replaced. today is non-zero only in the current
        // year's current month. Any other month gets 0, which no day number matches.
        val calendarYear = Calendar.getInstance().apply { set(Calendar.YEAR, year) }
        val today: Int = if (isCurrentYear && calendarYear.get(Calendar.MONTH) == monthForSetup) {
            calendarYear.get(Calendar.DAY_OF_MONTH)
        } else {
            0
        }

        val calendar = Calendar.getInstance()
        // Only the year, month and day are set, to the 1st, so that the weekday of the first day
        // can be read.
        calendar.set(year, monthForSetup, 1)

        //первый день недели
        val firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        //посление день месяца
        val lastDayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        // Создаем новый месяц
        val month = CalendarMonth(title = title)

        var week = WeekCalendar()

        month.weeks.add(week)

        (1..lastDayOfMonth).forEach { day ->
            val curr = day == today
            // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), and this formula gives 0
            // for Sunday through 6 for Saturday. For example, in a month starting on Wednesday
            // (4), day 6 gives (4+6-2)%7 = 1, which is Monday.
            val dayOfWeek = (firstDayOfWeek + day - 2) % 7

            // Weeks start on Monday. Day 1 already has the week created above, so a month starting
            // on Monday gets no empty first week.
            if (dayOfWeek == 1 && day != 1) {
                week = WeekCalendar()
                month.weeks.add(week)
            }

            // The date is parsed with the same formatter as the period dates, so the equality
            // checks below compare values produced the same way.
            val date = ZaldelinUtils.dateFormat().parse("$day.${monthForSetup + 1}.$year")

            // The first period whose start matches this day. If none matches, periodNumber is 0
            // and status is false.
            val period = startDates.firstOrNull { it.first == date }
            val status = period != null
            val periodNumber = period?.second ?: 0

            val finish = finishDates.contains(date)

            val periodStart = currentDay.first
            val periodEnd = currentDay.second
            // The current period is highlighted only in the current year, and both of its end
            // dates are included.
            val isCurrPeriod = if (isCurrentYear && date != null && periodStart != null && periodEnd != null && date >= periodStart && date <= periodEnd) {
                true
            } else {
                false
            }

            val day = DayCalendar(
                day.toString(),
                if (dayOfWeek == 0) 7 else dayOfWeek,
                periodNumber,
                period = status,
                finish = finish,
                current = curr,
                currentPeriod = isCurrPeriod
            )

            week.days.add(day)
        }

        return month
    }
}
