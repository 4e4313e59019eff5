/*
 * Payment entry with amount, bill flag and type code, serializable by both kotlinx and Java.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class PaymentTransaction(
    val amount: Price,
    val isBill: Boolean,
    val paymentType: String,
    val paymentTypeName: String
) : java.io.Serializable {
    fun isDiscountPromo(): Boolean {
        // Exact, case-sensitive match; any other code gives false.
        return paymentType == "ORDER_DISCOUNT_PROMO"
    }
}
