/*
 * Groups a series with its products, subcategories and sharing URL; when decoded input omits
 * hasNextPage, it falls back to false.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class SeriesProducts(
    val series: Series,
    val products: List<Product>,
    val subCategories: List<SeriesCategory>,
    val sharingUrl: String,
    val hasNextPage: Boolean = false,
) : java.io.Serializable
