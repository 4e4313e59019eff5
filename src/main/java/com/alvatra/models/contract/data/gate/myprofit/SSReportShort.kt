/*
 * Serializable report summary; decoding fails unless code, title and descriptionShort are all
 * present.
 */
package com.alvatra.models.contract.data.gate.myprofit

import kotlinx.serialization.Serializable

@Serializable
data class SSReportShort(
    val code: String,
    val title: String,
    val descriptionShort: String,
)
