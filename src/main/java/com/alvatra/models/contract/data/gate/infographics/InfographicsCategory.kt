/*
 * Serializable grouping that pairs a category code and label with its infographic items.
 */
package com.alvatra.models.contract.data.gate.infographics

import kotlinx.serialization.Serializable

@Serializable
data class InfographicsCategory (
    val categoryCode: String,
    val label: String,
    val items: List<InfographicItem>
)
