/*
 * Holds one catalog page's name, image, page count, share link and products, serializable through
 * both kotlinx.serialization and java.io.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * Missing fields decode to their defaults: pageCount becomes 0 rather than null, and products
 * becomes an empty list.
 */
@Serializable
data class EditionCatalogPage(
    val name: String? = null,
    val pageImg: Image? = null,
    val pageCount: Int? = 0,
    val shareLink: String? = null,
    val products: List<Product> = emptyList()
) : java.io.Serializable
