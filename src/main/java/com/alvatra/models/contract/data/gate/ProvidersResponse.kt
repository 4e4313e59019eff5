/*
 * Wraps a list of payment systems, decoded as empty when absent.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class ProvidersResponse(
    val data : List<PaymentSystem> = listOf()
): java.io.Serializable
