/*
 * Holds one weekday's opening state, serializable through both kotlinx.serialization and Java
 * serialization.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class WeekdayOpeningDay(
    val closed: Boolean,
    val closingTime: Time?,
    val openingTime: Time?,
    val weekDay: String,
): java.io.Serializable
