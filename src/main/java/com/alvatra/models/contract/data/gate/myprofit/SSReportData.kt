/*
 * Serializable report payload that pairs an id with lists of headers, lines and record groups.
 */
package com.alvatra.models.contract.data.gate.myprofit

import kotlinx.serialization.Serializable

@Serializable
data class SSReportData(
    val id: String,
    val headers: List<SSReportHeader>,
    val lines: List<SSReportLine>,
    val groups: List<SSReportRecordGroup>
)
