/*
 * Gate reply carrying an optional message and error type.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class GateResponse(
    private val success: Boolean? = true,
    val message: String? = null,
    val errorType: String? = null,
) : java.io.Serializable {
    fun isSuccess(): Boolean {
        // Null or true both count as success; only an explicit false fails.
        return success != false
    }
}
