package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * Parts nest through pages to form a tree; defaults let entries with missing fields still decode.
 */
@Serializable
data class CatalogContentPart(
    val name: String? = null,
    val page: Int? = null,
    val linkpage: Int? = null,
    val title: String = "",
    val pages: MutableList<CatalogContentPart> = mutableListOf(),

    var isCurrent: Boolean? = false,
    var isExpanded: Boolean? = true,

    var range: CatalogContentRange? = null
) : java.io.Serializable {
    // Falls back to the title when no explicit name is set
    val correctName: String
        get() = name ?: title
}
