/*
 * Holds the commission, the total including commission, and a url for paying online.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class PaymentOnline(
    val commissionToPay: Price?,
    val totalToPayWithCommission: Price?,
    val url: String
) : java.io.Serializable
