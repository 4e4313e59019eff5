/*
 * Carries an order's payment amounts and payment systems through kotlinx.serialization or Java
 * serialization.
 */
package com.braretra.models.contract.data.gate

import com.alvatra.models.contract.data.gate.PaymentSystem
import com.alvatra.models.contract.data.gate.Price
import kotlinx.serialization.Serializable

/**
 * Only orderCode is required; the other fields default to null, an empty list or false.
 */
@Serializable
data class PaymentAccount(
    val orderCode: String,
    val difference: Price? = null,
    val paSum: Price? = null,
    val totalToPay: Price? = null,
    val paymentSystems: List<PaymentSystem> = emptyList(),
    val supported: Boolean = false
) : java.io.Serializable
