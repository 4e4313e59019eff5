/*
 * Holds one page of messages; data defaults to empty, but hasNextPage must be present.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class MessagesResponse(
    val data: List<Message> = listOf(),
    val hasNextPage: Boolean
) : java.io.Serializable
