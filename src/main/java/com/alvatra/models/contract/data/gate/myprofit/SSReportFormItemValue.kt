/*
 * Serializable pair of two required, non-null strings, an id and a display name.
 */
package com.alvatra.models.contract.data.gate.myprofit

import kotlinx.serialization.Serializable

@Serializable
data class SSReportFormItemValue(
    val id: String,
    val name: String
)
