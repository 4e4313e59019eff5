/*
 * Wraps one report URL; decoding accepts input without the url field.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class ReportUrl(
    val url: String = ""
) : java.io.Serializable
