/*
 * Holds one id and status string pair, as listed in UpdateMessageBody.
 */
package com.alvatra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

@Serializable
data class UpdateMessageStatus(
    val id: String,
    val status: String
): java.io.Serializable
