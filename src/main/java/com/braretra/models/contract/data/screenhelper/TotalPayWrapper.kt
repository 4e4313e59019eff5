/*
 * Bundles a payment system with two price totals, all nullable; only paymentSystem can be
 * reassigned after construction.
 */
package com.braretra.models.contract.data.screenhelper

import com.braretra.models.contract.data.gate.PaymentSystem
import com.braretra.models.contract.data.gate.Price
import java.io.Serializable

data class TotalPayWrapper(
    var paymentSystem: PaymentSystem?,
    val totalPoints: Price?,
    val totalToPay: Price?,
): Serializable
