/*
 * Carries a promo item result that can be encoded by both kotlinx and Java serialization.
 */
package com.alvatra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

@Serializable
data class AddPromoItemResponse(
    val promoGroup: String?,
    val productId: String,
    val reserve: Int?,
    val promoPoolId: String?,
) : java.io.Serializable {

    /**
     * Fixed at construction, so a null reserve reads as 0 here.
     */
    val safeReserve = reserve ?: 0
}
