/*
 * Holds a report's settings and its form items, serializable by both kotlinx.serialization and
 * Java serialization.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class ReportSettings(
    val id: String,
    val path: String,
    val name: String,
    val description: String = "",
    val form: List<ReportFormItem>
) : java.io.Serializable
