/*
 * Request body asking for products by code within one store and price group; the last three flags
 * have defaults, so callers can leave them out.
 */
package com.alvatra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

@Serializable
data class ListProductsCodesRequest(
    val baseStore: String,
    val codes: List<String>,
    val priceGroup: String,
    val nextPeriodPrice: Boolean,
    val vip: String?,
    val baseProduct: Boolean = true,
    val availableSale: Boolean = false,
    val inStock: Boolean = false,
)
