/*
 * Serializable holder pairing a group name with an ordered list of record strings.
 */
package com.alvatra.models.contract.data.gate.myprofit

import kotlinx.serialization.Serializable

@Serializable
data class SSReportRecordGroup(
    val name: String,
    val records: List<String>,
)
