/*
 * Reply to creating an auto order: a success flag and a nullable autoOrder.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class AutoOrderCreateResponse(
    val success: Boolean,
    val autoOrder: AutoOrderResponse?
) : java.io.Serializable
