/*
 * Carries one decoded response of a product list, meaning the product page, a next-page flag and
 * optional filter, sort, series, banner, code and total data.
 */
package com.alvatra.models.contract.data.gate

import com.alvatra.models.contract.data.gate.body.ProductFilterPrices
import com.alvatra.models.contract.data.gate.body.ProductFilterSwitch
import com.alvatra.models.contract.data.screenhelper.Sort
import kotlinx.serialization.Serializable

/**
 * When a field is missing from the input, kotlinx.serialization uses its default: an empty list,
 * false, or null. Callers must null-check the optional fields.
 */
@Serializable
data class ProductListResponse(
    val products: List<Product> = listOf(),
    val hasNextPage: Boolean = false,
    val filters: List<ProductFilter> = listOf(),
    val filtersSwitch: List<ProductFilterSwitch>? = null,
    val filterPricesLimit: ProductFilterPrices? = null,
    val filterPrices: ProductFilterPrices? = null,
    val filterCategories: ProductFilter? = null,
    val sortsSwitch: List<Sort>? = null,
    val series: Series? = null,
    val banner: BannerDeeplink? = null,
    val codes: List<String>? = null,
    val total: Int? = null
) : java.io.Serializable
