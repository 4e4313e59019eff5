package com.alvatra.models.contract.data.gate

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Encoding and decoding need a contextual BigDecimal serializer registered for value.
 */
@Serializable
data class Price(
    val currencyIso: String?,
    val formattedPrice: String?,
    val formattedValue: String,
    val symbol: String?,
    @Contextual val value: BigDecimal,
    val symbolBeforePrice: Boolean,
) : java.io.Serializable {
    // Optional when serialized; fall back to the formatted value and symbol
    val correctedValue: String = formattedValue
    /**
     * These stay out of equals and hashCode; decoded input may override them.
     */
    val correctedSymbol: String? = symbol
}
