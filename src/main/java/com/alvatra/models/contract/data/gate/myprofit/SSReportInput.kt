/*
 * Serializable id plus a string-keyed map of string parameters; map keys cannot repeat.
 */
package com.alvatra.models.contract.data.gate.myprofit

import kotlinx.serialization.Serializable

@Serializable
data class SSReportInput(
    val id: String,
    val params: Map<String, String>
)
