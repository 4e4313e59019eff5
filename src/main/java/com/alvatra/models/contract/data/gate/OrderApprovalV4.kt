/*
 * Carries a required status with an optional code, error message and order list.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class OrderApprovalV4(
    val generalCode: String?,
    val errorMessage: String?,
    val orders: List<Order>?,
    val status: String
) : java.io.Serializable
