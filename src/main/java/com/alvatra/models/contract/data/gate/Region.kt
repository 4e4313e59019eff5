/*
 * Describes one region for kotlinx and Java serialization; absent fields decode to defaults.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class Region(
    override val code: String = "",
    override val name: String = "",
    val kind: String? = null
) : BaseRegion, java.io.Serializable
