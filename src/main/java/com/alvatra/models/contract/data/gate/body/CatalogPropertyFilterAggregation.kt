/*
 * Serializable catalog property filter that pairs a code and a name with its list of filter items.
 */
package com.alvatra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

@Serializable
data class CatalogPropertyFilterAggregation(
    val code: String,
    val name: String,
    val items: List<CatalogPropertyFilterItem>
)
