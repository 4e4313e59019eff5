/*
 * Serializable record of one shield filter: optional name, code, enabled flag and hit count.
 */
package com.alvatra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

@Serializable
data class ShieldFilterItem(
    val name: String?,
    val code: String,
    val enabled: Boolean,
    val hits: Int,
)
