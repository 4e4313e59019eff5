/*
 * Holds one month's title and its weeks; weeks defaults to empty.
 */
package com.alvatra.models.contract.data

import java.io.Serializable

data class CalendarMonth(
        val weeks: List<WeekCalendar> = arrayListOf(),
        val title: String
) : Serializable
