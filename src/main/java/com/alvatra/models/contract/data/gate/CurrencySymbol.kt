/*
 * Holds a currency code and symbol, serializable; before defaults to false when omitted.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class CurrencySymbol(
    val code: String,
    val symbol: String,
    val before: Boolean = false
)
