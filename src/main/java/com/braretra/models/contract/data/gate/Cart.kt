/*
 * Holds a cart as exchanged in serialized form: delivery details, price totals, entries, rejected
 * gifts and warnings, with defaults so most fields may be left out. Only entries can be
 * reassigned; sortNotDeliver reorders it, and notAdded is recomputed from its current content each
 * time it is read.
 */
package com.braretra.models.contract.data.gate

import com.braretra.models.contract.data.WarningMessage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * orgUnit and storeId have no default, so every construction must pass them; orgUnit and country
 * map to the serial keys orgUnitId and country2.
 */
@Serializable
data class Cart(
    val id: String = "",
    @SerialName(value = "orgUnitId") val orgUnit: String?,
    val storeId: String?,
    @SerialName(value = "country2") val country: Country? = null,
    val language: Language? = null,
    val phone: String? = null,
    val pointOfService: PointOfService? = null,
    val deliveryAddress: com.braretra.models.contract.data.gate.Address? = null,
    val deliveryCost: Price? = null,
    val deliveryMode: DeliveryMode? = null,
    var entries: List<AbstractOrderEntry> = emptyList(),
    val totalPoints: Price? = null,
    val totalPrice: Price? = null,
    val totalCatalogPrice: Price? = null,
    val totalPriceLeftUntilPriceLimit: Price? = null,
    val totalItems: Int = 0,
    val totalUnitCount: Int = 0,
    val upsalePromotionTypeSummaries: UpsalePromotionTypeSummaries? = null,
    val rejectedGifts: List<AbstractOrderEntry> = emptyList(),
    val success: Boolean = true,
    val message: String? = null,
    val cartPromocodeAvailable: Boolean? = null,
    val newLanguage: Language? = null,
    val warningMessages: List<WarningMessage> = emptyList(),
) : java.io.Serializable {
    /**
     * Keeps entries whose quantity differs from quantityExpected, ascending by quantity; e.g.
     * expected 3 but quantity 1 is kept, 2 of 2 is dropped.
     */
    val notAdded: List<AbstractOrderEntry>
        get() = entries.filter { it.quantity != it.quantityExpected }.sortedBy { it.quantity }

    fun sortNotDeliver() {
        // Booleans sort with true above false, so flagged entries move to the front; the sort is
        // stable, keeping the original order within each group, and a new list replaces the old
        // one.
        entries = entries.sortedByDescending { it.isCanNotDeliver || it.isCanNotDeliverSet }
    }
}
