/*
 * Decoded reply with a success flag, an optional message and an optional point id.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * Missing fields default to success true and null values.
 */
@Serializable
data class AddPointResponse(
    val success: Boolean = true,
    val message: String? = null,
    val userPointId: Long? = null,
) : java.io.Serializable
