/*
 * Pairs a product id with an integer quantity; no range or sign is enforced.
 */
package com.alvatra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

@Serializable
data class AddBatchBodyItem(
    val productId: String,
    val quantity: Int
) : java.io.Serializable
