/*
 * One name and value string pair, used in the report body's parameter list.
 */
package com.alvatra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

@Serializable
data class ReportParam(
    val name: String,
    val value: String,
) : java.io.Serializable
