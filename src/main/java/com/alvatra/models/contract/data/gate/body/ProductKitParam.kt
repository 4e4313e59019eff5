/*
 * Immutable product, quantity and art triple, serializable by kotlinx and Java.
 */
package com.alvatra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

@Serializable
data class ProductKitParam(
    val productId: String,
    val quantity: Int,
    val art: String
) : java.io.Serializable
