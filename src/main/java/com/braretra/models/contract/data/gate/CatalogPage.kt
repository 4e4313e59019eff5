/*
 * Every field has a default, so a payload missing any key still decodes, to zero, null or empty.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class CatalogPage(
    val productCount: Int = 0,
    val image: Image? = null,
    val productsLocations: List<CatalogPageProductLocation> = listOf(),
    val shareLink: String = ""
) : java.io.Serializable
