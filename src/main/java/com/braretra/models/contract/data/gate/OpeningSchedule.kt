/*
 * Pairs a code with its weekday openings, empty by default, serializable by both kotlinx and Java.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class OpeningSchedule(
	val code: String,
	val weekDayOpeningList: List<WeekdayOpeningDay> = emptyList(),
) : java.io.Serializable
