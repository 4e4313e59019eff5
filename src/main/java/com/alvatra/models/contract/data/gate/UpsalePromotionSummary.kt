/*
 * Describes one upsell promotion for display, serializable by kotlinx and by Java.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * Only promotionCode and promoId lack defaults, so decoding fails when either is missing.
 */
@Serializable
data class UpsalePromotionSummary(
    val promotionCode: String,
    val promoId: String,
    val name: String? = "",
    val appliedQuantity: Int = 0,
    val description: String? = null,
    val oneTimeInfo: Boolean = false,
    val selectFromAll: Boolean = false,
    val promoCounter: Boolean = false,
    var firstProducts: List<Image> = emptyList(),
    val totalPrice: Price? = null,
    val typeCode: String = "",
    val promosCount: Int = 0,
    val isHeader: Boolean = false
) : java.io.Serializable {
    /**
     * Sits outside the constructor, so equals, hashCode, toString and copy ignore it, and a copy
     * starts at false.
     */
    var isLastInGroup: Boolean = false

    // Derived from the promotion code; null when the code is blank
    val id: Int? = if (promotionCode.isBlank()) null else promotionCode.hashCode()
}
