/*
 * Order payload serializable by kotlinx and Java; only orderId is required, while resale defaults
 * false and contact fields null.
 */
package com.alvatra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

@Serializable
data class OrderForSaleBody(
    val orderId: String,
    val resale: Boolean = false,
    val lastName: String? = null,
    val firstName: String? = null,
    val phone: String? = null
) : java.io.Serializable
