/*
 * Pairs a required report id with its list of parameters, serializable by both mechanisms.
 */
package com.braretra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

@Serializable
data class ReportBody(
    val reportId: String,
    val params: List<ReportParam>
): java.io.Serializable
