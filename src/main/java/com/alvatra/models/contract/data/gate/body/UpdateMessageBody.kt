/*
 * Pairs a recipient id with status entries, serializable by kotlinx and Java.
 */
package com.alvatra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

@Serializable
data class UpdateMessageBody(
    val recipientId: Long,
    val statuses: List<UpdateMessageStatus>
): java.io.Serializable
