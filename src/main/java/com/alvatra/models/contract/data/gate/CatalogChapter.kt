/*
 * Holds a chapter's title, optional color and page number, serializable by kotlinx and Java.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class CatalogChapter(val title: String, val color: String? = null, val pageNo:Int): java.io.Serializable
