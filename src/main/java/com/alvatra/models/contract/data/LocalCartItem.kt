/*
 * One serializable cart line held by LocalCart, with its price stored as display text.
 */
package com.alvatra.models.contract.data

import java.io.Serializable

data class LocalCartItem(
    val baseProductId: String?,
    val productId: String,
    val art: String?,
    val count: Int,
    val price: String,
    val currencyCode: String,
    val promo: Boolean,
    val promoCode: String? = null
) : Serializable
