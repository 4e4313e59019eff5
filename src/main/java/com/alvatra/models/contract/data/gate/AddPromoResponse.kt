/*
 * Carries a promo-add outcome; an absent success reads as true, and items has no default, so it
 * must be present to decode.
 */
package com.alvatra.models.contract.data.gate

import com.alvatra.models.contract.data.gate.body.AddPromoItemResponse
import kotlinx.serialization.Serializable

@Serializable
data class AddPromoResponse(
    val success: Boolean? = true,
    val message: String? = null,
    val items: List<AddPromoItemResponse>,
):java.io.Serializable
