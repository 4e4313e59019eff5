/*
 * Serializable bundle of product filters, switch filters and an optional price range.
 */
package com.braretra.models.contract.data.screenhelper

import com.braretra.models.contract.data.gate.ProductFilter
import com.braretra.models.contract.data.gate.ProductFilterPrices
import com.braretra.models.contract.data.gate.ProductFilterSwitch
import java.io.Serializable

/**
 * Generated equality compares all three fields, including list contents.
 */
data class FilterWrapper(
    val filters: List<ProductFilter>,
    val filtersSwitch: List<ProductFilterSwitch>,
    val filterPrices: ProductFilterPrices?
)  : Serializable
