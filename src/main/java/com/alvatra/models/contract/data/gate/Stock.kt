/*
 * Stock status string with an optional level that defaults to null when absent from input.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class Stock(val stockLevelStatus: String, val stockLevel: Long? = null) : java.io.Serializable
