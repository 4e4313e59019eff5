/*
 * Wraps a PaymentSystem list, which becomes empty when the data field is absent.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class ProvidersResponse(
    val data: List<PaymentSystem> = emptyList()
) : java.io.Serializable
