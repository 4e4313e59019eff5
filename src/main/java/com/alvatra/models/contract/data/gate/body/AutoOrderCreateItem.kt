/*
 * One entry in AutoOrderCreateBody.items, holding an order id, a position and a count.
 */
package com.alvatra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

@Serializable
data class AutoOrderCreateItem(
    val orderId: String,
    val position: Int,
    val count: Int
) : java.io.Serializable
