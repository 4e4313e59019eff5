/*
 * Groups a year's name with its months, as a Java Serializable value.
 */
package com.alvatra.models.contract.data

import java.io.Serializable

data class CalendarYear(
        val yearName: String,
        val months: List<CalendarMonth>
) : Serializable
