/*
 * Bundles a payment system with point and payable totals, all nullable; only the payment system
 * can be reassigned after construction.
 */
package com.alvatra.models.contract.data.screenhelper

import com.alvatra.models.contract.data.gate.PaymentSystem
import com.alvatra.models.contract.data.gate.Price
import java.io.Serializable

data class TotalPayWrapper(
    var paymentSystem: PaymentSystem?,
    val totalPoints: Price?,
    val totalToPay: Price?,
) : Serializable
