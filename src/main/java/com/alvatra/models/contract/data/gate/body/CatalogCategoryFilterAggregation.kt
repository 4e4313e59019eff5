/*
 * Pairs a code with its total hit count; kotlinx-serializable only, not java.io.
 */
package com.alvatra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

@Serializable
data class CatalogCategoryFilterAggregation(
    val code: String,
    val totalHits: Int
)
