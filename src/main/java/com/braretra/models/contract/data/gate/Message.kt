/*
 * Holds one message, with the JSON key "read" mapped to isRead; a missing action decodes as an
 * empty string.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Message(
    val id: String,
    val date: String,
    val title: String,
    val message: String,
    val action: String = "",
    @SerialName("read")
    val isRead: Boolean
): java.io.Serializable
