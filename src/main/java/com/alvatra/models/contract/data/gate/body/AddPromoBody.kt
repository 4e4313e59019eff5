/*
 * Carries language, cart id, promo id and an AddPromoProductItem list, serializable by kotlinx and
 * Java.
 */
package com.alvatra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

@Serializable
data class AddPromoBody(
    val lang: String,
    val cartId: String,
    val promoId: String,
    val items: List<AddPromoProductItem>
) : java.io.Serializable
