/*
 * One page of document rows with a total count and a next-page flag, each defaulting when absent.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class DocumentsPage(
    val content: List<DocumentListItem> = emptyList(),
    val totalElements: Int = 0,
    val hasNextPage: Boolean = false
): java.io.Serializable
