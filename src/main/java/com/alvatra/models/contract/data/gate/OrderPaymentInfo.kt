/*
 * Pairs an order with its offered payment systems and a cash-on-delivery flag, which defaults to
 * false.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class OrderPaymentInfo(
    val orderInfo: OrderInfo,
    val paymentSystems: List<PaymentSystem>,
    val cashOnDelivery: Boolean = false,
) : java.io.Serializable
