/*
 * Data holder for a success flag, optional message, error type and id, serializable both ways.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class AddPointResponse(
    val success: Boolean = true,
    val message: String? = null,
    val errorType: String? = null,
    val userPointId: Long? = null
) : java.io.Serializable
