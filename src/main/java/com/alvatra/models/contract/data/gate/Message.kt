package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * Every field except action is required; a missing action decodes as null.
 */
@Serializable
data class Message(
    val date: String,
    val title: String,
    val message: String,
    val messageId: String,
    val messageType: String,
    val status: String,
    val action: String? = null,
) : java.io.Serializable {
    /** Only the status "NEW" marks a message as unread. */
    val isRead: Boolean get() = status != "NEW"
}
