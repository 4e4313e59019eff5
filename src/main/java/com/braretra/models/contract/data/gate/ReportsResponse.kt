/*
 * List of short reports, left empty when the JSON key is absent.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class ReportsResponse(
    val reports: List<ReportShort> = emptyList()
) : java.io.Serializable
