/*
 * Holds the parameters of one product listing request, serializable by both kotlinx.serialization
 * and Java serialization.
 */
package com.alvatra.models.contract.data.gate.body

import com.alvatra.models.contract.data.screenhelper.Sort
import kotlinx.serialization.Serializable

/**
 * Only lang, orgUnitId, storeId and nextPeriodPrice lack defaults, and storeId may still be null;
 * offset starts at 0 and every other filter stays null.
 */
@Serializable
class ProductBody(
    val lang: String,
    val orgUnitId: String,
    val storeId: String?,
    val categoryId: String? = null,
    val promoId: String? = null,
    val query: String? = null,
    val tags: String? = null,
    val offset: Int = 0,
    val filters: List<Long>? = null,
    val filtersSwitch: List<ProductFilterSwitch>? = null,
    val filterPrices: ProductFilterPrices? = null,
    val nextPeriodPrice: Boolean,
    val sortsSwitch: List<Sort>? = null,
) : java.io.Serializable
