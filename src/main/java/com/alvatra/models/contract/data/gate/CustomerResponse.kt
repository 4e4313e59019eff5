package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * Success flag with an optional message. Succeeds by default.
 */
@Serializable
data class CustomerResponse(
    val success:Boolean=true,
    val message: String? = null,
):java.io.Serializable
