/*
 * Reports a registration failure by message and code; field may be null.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class RegistrationError(val message: String, val code: String, val field: String?) : java.io.Serializable
