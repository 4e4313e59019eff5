/*
 * Filter payload with type strings, empty by default, and a required availableOnly flag.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class PointsFilterBody(
    val typePOS: List<String> = emptyList(),
    val availableOnly: Boolean
) : java.io.Serializable
