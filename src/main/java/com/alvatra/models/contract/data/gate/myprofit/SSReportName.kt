/*
 * Pairs an id string with a name string in a serializable data class.
 */
package com.alvatra.models.contract.data.gate.myprofit

import kotlinx.serialization.Serializable

@Serializable
data class SSReportName(
    val id: String,
    val name: String
)
