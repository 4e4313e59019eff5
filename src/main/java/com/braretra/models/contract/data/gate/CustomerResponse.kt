/*
 * Reports an operation's outcome; by default it reports success with no message or error type.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class CustomerResponse(
    val success: Boolean = true,
    val message: String? = null,
    val errorType: String? = null,
): java.io.Serializable
