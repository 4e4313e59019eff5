/*
 * Approval result: a status that is always present, plus a code, error message and order list that
 * may each be null.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class OrderApproval(
    val generalCode: String?,
    val errorMessage: String?,
    val orders: List<Order>?,
    val status: String
) : java.io.Serializable
