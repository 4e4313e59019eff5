/*
 * Bundles an order with the payment systems offered for it, for serialization.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * cashOnDelivery defaults to false, but isShowWithdraw must always be passed.
 */
@Serializable
data class OrderPaymentInfo(
	val orderInfo: OrderInfo,
	val paymentSystems: List<PaymentSystem>,
	val cashOnDelivery: Boolean = false,
	val isShowWithdraw : Boolean
): java.io.Serializable
