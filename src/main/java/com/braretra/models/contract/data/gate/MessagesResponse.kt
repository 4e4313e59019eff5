/*
 * Wraps a list of messages; a missing messages key decodes as an empty list.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class MessagesResponse(
    val messages: List<Message> = emptyList()
): java.io.Serializable
