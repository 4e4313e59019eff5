/*
 * Wraps the document kinds; missing data decodes as an empty list.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class DocumentTypesResponse(
    val data: List<DocumentKind> = emptyList()
): java.io.Serializable
