/*
 * Result of adding an address point; absent fields decode as success, with no message, id or
 * errors.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class AddAddressPointResponse(
    val success: Boolean = true,
    val message: String? = null,
    val userPointId: Long? = null,
    val errors: List<FieldError> = emptyList(),
) : java.io.Serializable
