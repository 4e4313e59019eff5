/*
 * Pairs a payment URL with its total including commission, which may be null.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class PaymentOnline(
    val totalToPayWithCommission: Price?,
    val url: String
) : java.io.Serializable
