/*
 * Groups day entries into one week; with no argument, the day list starts empty.
 */
package com.alvatra.models.contract.data

import java.io.Serializable

data class WeekCalendar(val days: List<DayCalendar> = mutableListOf()) : Serializable
