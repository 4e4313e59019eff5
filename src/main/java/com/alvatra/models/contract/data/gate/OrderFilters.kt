/*
 * Wraps a list of order statuses that defaults to empty when omitted.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class OrderFilters(
    val statuses: List<OrderStatus> = emptyList(),
) : java.io.Serializable
