/*
 * Article search outcome pairing order entries with article strings not found; either list decodes
 * empty when absent.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class ArtSearchResultData(
    val orderEntries: List<AbstractOrderEntry> = emptyList(),
    val articlesNotFound: List<String>             = emptyList()
) : java.io.Serializable
