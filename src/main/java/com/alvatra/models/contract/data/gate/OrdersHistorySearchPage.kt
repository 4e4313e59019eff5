/*
 * Holds one page of order-history search results, with its filters and approving orders.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent keys decode as null or empty lists.
 */
@Serializable
data class OrdersHistorySearchPage(
    val pagination: Pagination? = null,
    val filters: OrderFilters? = null,
    val results: List<OrderHistory> = emptyList(),
    val approvingOrders: List<OrderApproving> = emptyList(),
) : java.io.Serializable
