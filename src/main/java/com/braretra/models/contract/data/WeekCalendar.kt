/*
 * Wraps a week's days in a list that is empty by default.
 */
package com.braretra.models.contract.data

import java.io.Serializable

data class WeekCalendar(val days: List<DayCalendar> = ArrayList()) : Serializable
