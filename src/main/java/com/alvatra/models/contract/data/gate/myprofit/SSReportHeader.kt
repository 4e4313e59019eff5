/*
 * Serializable name-value pair of plain strings; both fields are required and non-null.
 */
package com.alvatra.models.contract.data.gate.myprofit

import kotlinx.serialization.Serializable

@Serializable
data class SSReportHeader(
    val name: String,
    val value: String
)
