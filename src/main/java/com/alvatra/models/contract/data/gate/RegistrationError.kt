/*
 * Error record with a message and code, plus an optional field name.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class RegistrationError(
    val message: String,
    val code: String,
    val field: String?
) : java.io.Serializable
