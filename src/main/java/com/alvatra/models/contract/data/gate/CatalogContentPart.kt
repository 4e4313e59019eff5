/*
 * Models a catalog contents tree nested through pages, serializable by kotlinx.serialization and
 * Java.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class CatalogContentPart(
    val name: String? = null,
    val page: Int? = null,
    val linkpage: Int? = null,
    val title: String = "",
    val pages: List<CatalogContentPart> = arrayListOf(),
    var isCurrent: Boolean? = false,
    var isExpanded: Boolean? = true,
    var range: CatalogContentRange? = null,
) : java.io.Serializable {

    /**
     * Uses title, empty by default, when name is null.
     */
    fun getCorrectName() = name ?: title
}
