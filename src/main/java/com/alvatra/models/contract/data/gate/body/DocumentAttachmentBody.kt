/*
 * Wraps a single numeric id, serializable by kotlinx.serialization and Java.
 */
package com.alvatra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

@Serializable
data class DocumentAttachmentBody(
    val id: Long
) : java.io.Serializable
