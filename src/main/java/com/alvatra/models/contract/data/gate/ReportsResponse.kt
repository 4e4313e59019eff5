/*
 * Holds a list of ReportShort entries, empty when the field is absent.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class ReportsResponse(
    val reports: List<ReportShort> = emptyList()
) : java.io.Serializable
