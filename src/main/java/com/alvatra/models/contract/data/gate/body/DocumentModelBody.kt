/*
 * Carries a document's kind, number and residency, plus an optional checked flag and attachments;
 * it can be serialized with kotlinx.serialization and with Java serialization.
 */
package com.alvatra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

@Serializable
data class DocumentModelBody(
    val kindId: String,
    val number: String,
    val resident: Boolean,
    val checked: Boolean? = null,
    val attachment: List<DocumentAttachmentBody>? = null
): java.io.Serializable
