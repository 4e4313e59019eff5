/*
 * Carries an order's id and code with two nullable Price totals, serializable through both
 * kotlinx.serialization and java.io.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class OrderInfo(
    val orderId: Long,
    val orderCode: String,
    val totalPoints: Price?,
    val totalToPay: Price?
) : java.io.Serializable
