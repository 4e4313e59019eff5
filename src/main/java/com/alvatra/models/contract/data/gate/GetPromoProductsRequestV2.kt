/*
 * Holds promo product request parameters for kotlinx serialization.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * Omitted availableSale and inStock default to true and false.
 */
@Serializable
data class GetPromoProductsRequestV2(
    val baseStore: String,
    val priceGroup: String?,
    val promoId: Long,
    val nextPeriodPrice: Boolean,
    val vip : String?,
    val availableSale: Boolean? = true,
    val inStock: Boolean? = false,
    val offset: Int
)
