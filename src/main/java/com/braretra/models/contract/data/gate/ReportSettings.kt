/*
 * Describes a report by id, path, name and its form items; a description missing from decoded
 * input becomes empty.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class ReportSettings(
    val id: String,
    val path: String,
    val name: String,
    val description: String = "",
    val form: List<ReportFormItem>
) : java.io.Serializable
