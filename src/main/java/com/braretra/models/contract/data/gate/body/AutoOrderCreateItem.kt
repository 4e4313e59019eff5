/*
 * Item entry pairing an order id with a position and a count.
 */
package com.braretra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

@Serializable
data class AutoOrderCreateItem(
    val orderId: String,
    val position: Int,
    val count: Int
) : java.io.Serializable
