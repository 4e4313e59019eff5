/*
 * A serializable payment entry that pairs an amount with a payment type code and its display name.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class PaymentTransaction(
        val amount: Price,
        val paymentType: String,
        val paymentTypeName: String
) : java.io.Serializable {
    /**
     * True only when the type code matches exactly, including case.
     */
    val isDiscountPromo: Boolean
        get() = paymentType == "ORDER_DISCOUNT_PROMO"
}
