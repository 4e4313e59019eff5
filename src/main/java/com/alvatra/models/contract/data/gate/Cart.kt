/*
 * Holds a cart decoded with kotlinx.serialization, where several properties take different JSON
 * names through SerialName. It also implements java.io.Serializable. A transient localCart is
 * attached after decoding. The threshold text is derived from the amount left until the price
 * limit, and sortNotDeliver reorders entries in place.
 */
package com.alvatra.models.contract.data.gate

import com.alvatra.models.contract.data.LocalCart
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import java.math.BigDecimal

@Serializable
data class Cart(
    val id: String = "",
    val baseStore: String = "",
    @SerialName("orgUnitId")
    val orgUnit: String?,
    val storeId: String?,
    @SerialName("country2")
    val country: Country? = null,
    val language: Language? = null,
    val pointOfService: PointOfService? = null,
    val deliveryAddress: Address? = null,
    val deliveryMode: DeliveryMode? = null,
    var entries: List<AbstractOrderEntry> = listOf(),
    val totalPoints: Price? = null,
    val totalWellnessPoints: Price? = null,
    val totalPrice: Price? = null,
    val totalCatalogPrice: Price? = null,
    val totalPriceLeftUntilPriceLimit: Price? = null,
    val totalWeight: String = "",
    val totalUnitCount: Int = 0,
    val upsalePromotionTypeSummaries: UpsalePromotionTypeSummaries? = null,
    val rejectedGifts: List<AbstractOrderEntry> = listOf(),
    @SerialName("nextPeriodPrice") val isNextPrices: Boolean = false,
    @SerialName("nextPeriodPriceAvailable") val isNextPricesAvailable: Boolean = false,
    val success: Boolean = true,
    val message: String? = null,
    val warningMessages: List<WarningMessage> = listOf(),

    val discardProducts: List<Product> = listOf(),
    val discardProductsTotal: Int = 0
) : java.io.Serializable {
    /**
     * Excluded from kotlinx serialization, so it stays null after decoding until set.
     */
    @Transient
    var localCart: LocalCart? = null

    val threshold: String
        get() {
            // A missing amount counts as zero, which yields an empty string.
            val price = totalPriceLeftUntilPriceLimit?.value ?: BigDecimal.ZERO
            // toInt drops the fraction, so 0.50 left also gives an empty string.
            return if (price.toInt() <= 0) {
                ""
            } else {
                // Example: 30 left gives "30", shown with the currency
                // symbol.
                val result = price
                // With the symbol before the price, "$" and 30 give "$ 30". A null symbol leaves a
                // leading space, as in " 30".
                if (totalPriceLeftUntilPriceLimit?.symbolBeforePrice == true) "${totalPriceLeftUntilPriceLimit?.correctedSymbol ?: ""} $result"
                else "$result ${totalPriceLeftUntilPriceLimit?.correctedSymbol ?: ""}"
            }
        }

    fun sortNotDeliver() {
        // True sorts above false, so entries with either flag move first. The sort is stable, so
        // order within each group is kept.
        entries = entries.sortedByDescending { it.isCanNotDeliver || it.isCanNotDeliverSet }
    }
}
