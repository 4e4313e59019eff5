/*
 * Groups a year's name with its mutable, serializable list of months.
 */
package com.braretra.models.contract.data

import java.io.Serializable

data class CalendarYear(val yearName: String, val months: MutableList<CalendarMonth>) : Serializable
