/*
 * Serializable record of a product's favorite status, with an optional set id and subscribe
 * status.
 */
package com.alvatra.models.contract.data

data class FavoritesTransaction(
    val baseProductId: String?,
    val productId: String,
    val favoriteStatus: Boolean,
    val setId: String? = null,
    val subscribeStatus: Boolean? = null
) : java.io.Serializable
