/*
 * Holds a success flag, optional error type, profile and cart; defaults let kotlinx.serialization
 * decode input missing any field.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class UserResponse(
    val success:Boolean = true,
    val errorType: String ?= null,
    val profile : User ?= null,
    val cart : Cart ?= null
): java.io.Serializable
