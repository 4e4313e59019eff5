/*
 * Holds a time as hour and minute, plus a preformatted hour string.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class Time(
    val formattedHour: String,
    val hour: Int,
    val minute: Int
) : java.io.Serializable
