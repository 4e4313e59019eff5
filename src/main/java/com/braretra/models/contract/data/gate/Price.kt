/*
 * Price data decoded with kotlinx.serialization, where the BigDecimal value needs a contextual
 * serializer. Display strings are computed once, at construction, from the global currency
 * preference and a fixed table of currency codes, so later preference changes don't affect an
 * existing instance.
 */
package com.braretra.models.contract.data.gate

import com.braretra.Prefs
import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class Price(
    val currencyIso: String?,
    val formattedPrice: String?,
    val formattedValue: String,
    val priceType: String?,
    val symbol: String?,

    @Contextual
    val value: BigDecimal
) : java.io.Serializable {
    // Formatted price with the local currency sign, when enabled and the currency is known
    val correctedValue: String =
        if (Prefs.instance.isShowCurrency && !currencyIso.isNullOrBlank() && !formattedPrice.isNullOrBlank()) {
            // Codes missing from the table fall back to formattedValue, for example "usd" with
            // "10.00" gives "10.00 $", while "EUR" gives formattedValue.
            correctSymbol()?.let { correctedSymbol -> "$formattedPrice $correctedSymbol" } ?: formattedValue
        } else {
            formattedValue
        }

    // Local currency sign, when enabled and the currency is known
    val correctedSymbol: String? =
        if (Prefs.instance.isShowCurrency && !currencyIso.isNullOrBlank()) {
            // Unknown codes keep the symbol supplied with the price.
            correctSymbol() ?: symbol
        } else {
            symbol
        }

    /**
     * Matching ignores case, and null tells both callers to fall back.
     */
    private fun correctSymbol(): String? =
        when {
            currencyIso.equals("RUR", ignoreCase = true) -> "₽"
            currencyIso.equals("AZN", ignoreCase = true) -> "₼"
            currencyIso.equals("AMD", ignoreCase = true) -> "֏"
            currencyIso.equals("GEL", ignoreCase = true) -> "₾"
            currencyIso.equals("USD", ignoreCase = true) -> "$"
            else -> null
        }
}
