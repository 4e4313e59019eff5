/*
 * Bundles two filter lists and an optional price range into one serializable value; equality
 * compares both lists element by element, then the prices.
 */
package com.alvatra.models.contract.data.screenhelper

import com.alvatra.models.contract.data.gate.ProductFilter
import com.alvatra.models.contract.data.gate.body.ProductFilterPrices
import com.alvatra.models.contract.data.gate.body.ProductFilterSwitch

data class FilterWrapper(
    val filters: List<ProductFilter>,
    val filtersSwitch: List<ProductFilterSwitch>,
    val filterPrices: ProductFilterPrices?
) : java.io.Serializable
