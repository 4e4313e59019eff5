/*
 * Report link reply; every field has a default, so absent JSON keys still decode.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class ReportUrl(
    val success: Boolean = true,
    val message: String = "",
    val url: String = "") : java.io.Serializable
