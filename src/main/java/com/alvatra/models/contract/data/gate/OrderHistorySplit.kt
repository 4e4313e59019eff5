/*
 * Holds one split of an order's history for kotlinx.serialization and Java serialization, where
 * only orderId is required.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * Defaults let JSON missing these keys still decode, leaving points and totalToPay null.
 */
@Serializable
data class OrderHistorySplit(
    val orderId: String,
    val deliveryDateInfo: String = "",
    val paymentStatus: String = "",
    val paymentStatusDisplay: String = "",
    val points: Price? = null,
    val status: String = "",
    val statusDisplay: String = "",
    val totalToPay: Price? = null,
    val totalUnitCount: Int = 0,
    val weightSum: String = "",
) : java.io.Serializable
