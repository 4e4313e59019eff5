/*
 * Models a registration reply that kotlinx.serialization can decode and that also implements
 * java.io.Serializable.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * Only success lacks a default, so decoding fails without it; absent fields default to null.
 */
@Serializable
data class RegistrationResponseV4(
    val message: String? = null,
    val code: String? = null,
    val success: Boolean,
    val errors: List<FieldError>? = null,
    val username: String? = null,
    val password: String? = null,
    val profile: User? = null
) : java.io.Serializable
