/*
 * Bundles a success flag and message with page and chapter lists; both serialization mechanisms
 * can handle it.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * Only message lacks a default, and pageCount is never derived from pages.
 */
@Serializable
data class EditionCatalog(
    val success: Boolean = true,
    val message: String?,
    val name: String? = null,
    val pages: List<CatalogPage> = emptyList(),
    val pageCount: Int = 0,
    val chapters: List<CatalogChapter> = emptyList(),
) : java.io.Serializable
