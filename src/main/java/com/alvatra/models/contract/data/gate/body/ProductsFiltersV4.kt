/*
 * Carries four nullable product filter groups (shields, properties, categories and price range)
 * that kotlinx.serialization can encode and decode.
 */
package com.alvatra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

@Serializable
data class ProductsFiltersV4(
    val shields: List<ShieldFilterItem>?,
    val properties: List<CatalogPropertyFilterAggregation>?,
    val categories: List<CatalogCategoryFilterAggregation>?,
    val priceRange: CatalogPriceFilterAggregation?
)
