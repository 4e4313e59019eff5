/*
 * Carries a success flag with an optional message, orders, cart and ticket, serializable through
 * both kotlinx.serialization and Java serialization.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class OrderApproval(
    val success: Boolean,
    val message: String? = null,
    val items: List<Order> = emptyList(),
    val cart: Cart? = null,
    val ticket: String = "",
) : java.io.Serializable
