/*
 * Holds one serializable cart line, with its price and currency kept as strings.
 */
package com.braretra.models.contract.data

import java.io.Serializable

data class LocalCartItem(
    val baseProductId: String?,
    val productId: String,
    val count: Int,
    val price: String,
    val currencyCode: String,
    val promo: Boolean,
    val promoCode: String? = null,
) : Serializable
