/*
 * Pairs a lineName with a value that may be null; decoding needs both keys, since neither has a
 * default.
 */
package com.alvatra.models.contract.data.gate.myprofit

import kotlinx.serialization.Serializable

@Serializable
data class SSReportRecord(
    val lineName: String,
    val value: String?,
)
