/*
 * Holds the result of deleting orders; missing fields decode as success, with no message and no
 * orders.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class OrderDeletion(
  val success: Boolean = true,
  val message: String? = null,
  val items: List<Order> = emptyList()
): java.io.Serializable
