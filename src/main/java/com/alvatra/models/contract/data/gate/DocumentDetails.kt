/*
 * Holds one document's kind, serial, number, country and attachments; every property has a
 * default, so kotlinx decoding accepts input with any of them missing.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class DocumentDetails(
    val id: String = "",
    val checked: Boolean = false,
    val kindId: String = "",
    val type: DocumentKind? = null,
    val serial: String? = null,
    val number: String = "",
    val citizenshipCountry: String? = null,
    val country: DocumentCountry? = null,
    val attachment: List<DocumentAttachment>? = null
): java.io.Serializable
