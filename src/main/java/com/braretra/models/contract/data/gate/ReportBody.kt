/*
 * Names a report by reportId and carries its parameters for serialization.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class ReportBody(
    val reportId: String,
    val params: List<ReportParam>
) : java.io.Serializable
