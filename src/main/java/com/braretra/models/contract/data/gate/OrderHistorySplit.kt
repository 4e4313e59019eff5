/*
 * Holds one split of an order-history entry as immutable data that kotlinx.serialization can
 * decode and that also implements java.io.Serializable.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * Decoding fails if orderId is missing; any other absent field falls back to false, an empty
 * string or null.
 */
@Serializable
data class OrderHistorySplit(
    val orderId: String,
    val cashondelivery: Boolean = false,
    val code: String = "",
    val deliveryDateInfo: String = "",
    val deliveryDate: String = "",
    val economy: Price? = null,
    val paymentProcessing: Boolean = false,
    val paymentStatus: String = "",
    val paymentStatusDisplay: String = "",
    val points: Price? = null,
    val prepayment: Boolean = false,
    val status: String = "",
    val statusDisplay: String = "",
    val totalToPay: Price? = null,
    val maxDeliveryDate: String? = null,
    val minDeliveryDate: String? = null
): java.io.Serializable
