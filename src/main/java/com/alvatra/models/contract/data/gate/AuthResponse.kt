/*
 * Auth outcome; token has no default, so decoding normally requires its key, though null is
 * accepted.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class AuthResponse(
    val success: Boolean          = true,
    val token: AuthToken?
) : java.io.Serializable
