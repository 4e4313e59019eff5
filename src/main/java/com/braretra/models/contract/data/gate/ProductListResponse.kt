/*
 * Carries a page of products along with its filters and price data.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a payload that lacks any of these keys still decodes.
 */
@Serializable
data class ProductListResponse(
    val products: List<Product> = listOf(),
    val hasNextPage: Boolean = false,
    val filters: List<ProductFilter> = listOf(),
    val filtersSwitch: List<ProductFilterSwitch>? = null,
    val filterPricesLimit: ProductFilterPrices? = null,
    val filterPrices: ProductFilterPrices? = null
) : java.io.Serializable
