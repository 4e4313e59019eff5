/*
 * Holds one page of order-history search output: optional pagination and filters, and results that
 * default to an empty list.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class OrdersHistorySearchPage (
    val pagination: Pagination? = null,
    val filters: OrderFilters? = null,
    val results: List<OrderHistory> = emptyList()
) : java.io.Serializable
