/*
 * Holds a code, name, hit count and nullable selected flag, serializable with kotlinx.
 */
package com.alvatra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

@Serializable
data class CatalogPropertyFilterItem(
    val code: String,
    val name: String,
    val selected: Boolean?,
    val totalHits: Int
)
