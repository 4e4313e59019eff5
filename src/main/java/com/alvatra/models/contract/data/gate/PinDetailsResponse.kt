/*
 * Pin details reply; both fields have defaults, so either may be missing when decoded.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class PinDetailsResponse(
    val success: Boolean = true,
    val product: Product? = null
) : java.io.Serializable
