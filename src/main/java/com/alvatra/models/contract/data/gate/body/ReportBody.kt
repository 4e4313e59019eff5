/*
 * Holds a report identifier and its string parameters, serializable by kotlinx.serialization and
 * Java.
 */
package com.alvatra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

@Serializable
data class ReportBody(
    val reportId: String,
    val params: List<ReportParam>,
) : java.io.Serializable
