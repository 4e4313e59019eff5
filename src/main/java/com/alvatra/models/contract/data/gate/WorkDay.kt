/*
 * Holds one weekday's work and break hours as strings, plus copies cut to five characters when
 * longer, so the hours can be shown without seconds.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class WorkDay(
    val dayOfTheWeek: Int,
    val workFrom: String,
    val workTill: String,
    val breakFrom: String?,
    val breakTill: String?,
): java.io.Serializable {
    // Times cut to their first five characters (HH:mm)
    val workFromSecOff: String = if (workFrom.length > 5) workFrom.substring(0, 5) else workFrom
    val workTillSecOff: String = if (workTill.length > 5) workTill.substring(0, 5) else workTill
    /**
     * A null break time stays null, and a string of five characters or fewer, such as "9:00",
     * passes through unchanged.
     */
    val breakFromSecOff: String? =
        if (breakFrom != null && breakFrom.length > 5) breakFrom.substring(0, 5) else breakFrom
    val breakTillSecOff: String? =
        if (breakTill != null && breakTill.length > 5) breakTill.substring(0, 5) else breakTill
}
