/*
 * Pairs an optional delivery point with its product items for serialization.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class AutoOrderResponse constructor(val point: DeliveryPoint?, val products: List<AutoOrderItem>) :
    java.io.Serializable
