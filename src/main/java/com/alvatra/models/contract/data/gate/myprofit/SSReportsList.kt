/*
 * Serializable wrapper that carries report summaries as a list under the key reports.
 */
package com.alvatra.models.contract.data.gate.myprofit

import kotlinx.serialization.Serializable

@Serializable
data class SSReportsList(
    val reports: List<SSReportShort>,
)
