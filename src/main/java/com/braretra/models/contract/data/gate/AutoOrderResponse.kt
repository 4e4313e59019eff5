/*
 * Pairs a nullable delivery point with products, serializable by both kotlinx and Java.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class AutoOrderResponse(
    val point: DeliveryPoint?,
    val products: List<AutoOrderItem>
): java.io.Serializable
