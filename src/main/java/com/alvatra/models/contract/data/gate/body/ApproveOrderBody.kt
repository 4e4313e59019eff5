/*
 * Holds an order id and optional UTM parameters; utm defaults to null.
 */
package com.alvatra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

@Serializable
data class ApproveOrderBody(
    val orderId: String,
    val utm: UtmParams? = null
) : java.io.Serializable
