/*
 * Pairs a fixed price limit with a mutable selection; either may be null.
 */
package com.braretra.models.contract.data.screenhelper

import com.braretra.models.contract.data.gate.ProductFilterPrices
import java.io.Serializable

data class FilterPricesWrapper(
    val limit: ProductFilterPrices?,
    var selected: ProductFilterPrices?
) : Serializable
