/*
 * Lightweight report reference with only an id and a name.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class ReportShort(
    val id: String,
    val name: String
) : java.io.Serializable
