/*
 * Holds three required string fields in a serializable data class compared by value.
 */
package com.alvatra.models.contract.data.gate.myprofit

import kotlinx.serialization.Serializable

@Serializable
data class SSReportLine(
    val name: String, val type: String, val label: String
)
