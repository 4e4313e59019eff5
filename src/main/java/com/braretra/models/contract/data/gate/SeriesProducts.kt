/*
 * Bundles a Series with its products, subcategories and sharing URL; hasNextPage is false when
 * absent from decoded input.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class SeriesProducts(
    val series: Series,
    val products: List<Product>,
    val subCategories: List<SeriesCategory>,
    val sharingUrl: String,
    val hasNextPage: Boolean = false
) : java.io.Serializable
