/*
 * Holds a list of SSReportName entries, serializable with kotlinx.serialization.
 */
package com.alvatra.models.contract.data.gate.myprofit

import kotlinx.serialization.Serializable

@Serializable
data class SSReportsNames(
    val reports: List<SSReportName>,
)
