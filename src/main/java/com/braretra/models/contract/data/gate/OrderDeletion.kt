/*
 * Carries success, an optional message and orders; a decoded payload that omits success gets true.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class OrderDeletion(
    val success: Boolean = true,
    val message: String? = null,
    val items: List<Order> = emptyList(),
) : java.io.Serializable
