/*
 * Holds one month's title together with its serializable, mutable list of weeks.
 */
package com.braretra.models.contract.data

import java.io.Serializable

data class CalendarMonth(
    val weeks: MutableList<WeekCalendar> = mutableListOf(),
    val title: String
) : Serializable
