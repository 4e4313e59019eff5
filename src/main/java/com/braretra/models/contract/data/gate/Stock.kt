/*
 * Holds a stock status string, with optional level and threshold defaulting to null.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class Stock(
    val stockLevelStatus: String,
    val stockLevel: Long? = null,
    val stockThreshold: Int? = null
) : java.io.Serializable
