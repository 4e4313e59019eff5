/*
 * Contract for a presenter bound to CalendarView. It exposes years, a months getter, year loading
 * and a year-selection callback.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.CalendarYearFilter
import com.braretra.views.contract.CalendarView

interface CalendarPresenter : BasePresenter<CalendarView> {
    val years: List<*>
    fun getMonths(): List<*>
    /**
     * Both parameters have defaults, so loadYear() passes null and false.
     */
    fun loadYear(newYear: String? = null, isInit: Boolean = false)
    fun onYearSelected(year: CalendarYearFilter)
}
