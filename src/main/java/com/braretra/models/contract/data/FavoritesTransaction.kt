/*
 * Serializable record of a product's favorite status, with optional base product ID and
 * subscription status.
 */
package com.braretra.models.contract.data

import java.io.Serializable

data class FavoritesTransaction(val baseProductId: String?,
                                val productId: String,
                                val favoriteStatus: Boolean,
                                val subscribeStatus: Boolean? = null) : Serializable
