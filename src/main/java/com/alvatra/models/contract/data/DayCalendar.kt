/*
 * One serializable calendar day: name, weekday, period, period-boundary flags, current/today flags
 * and mutable width.
 */
package com.alvatra.models.contract.data

import java.io.Serializable

data class DayCalendar(
    val name: String,
    val dayOfWeek: Int,
    val period: Int,
    var width: Int = 0,
    val isStartOfPeriod: Boolean,
    val isEndOfPeriod: Boolean,
    val isCurrent: Boolean,
    val isToday: Boolean
) : Serializable
