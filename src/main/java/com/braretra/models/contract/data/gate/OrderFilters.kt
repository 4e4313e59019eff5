/*
 * Holds order statuses for filtering, empty by default, serializable by kotlinx and Java.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class OrderFilters(val statuses: List<OrderStatus> = listOf()) : java.io.Serializable
