/*
 * Serializable unread message count, with success true and count zero by default.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class UnreadMessagesResponse(
    val success: Boolean = true,
    val count: Int = 0
) : java.io.Serializable
