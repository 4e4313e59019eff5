package com.alvatra.models.contract.data.screenhelper

import com.alvatra.models.contract.data.gate.body.ProductFilterPrices

data class FilterPricesWrapper(
    val limit: ProductFilterPrices?,
    var selected: ProductFilterPrices?
) : java.io.Serializable {

    /**
     * True when either end differs from limit: limit 100..500 with selection 150..500 gives true,
     * and both null gives false.
     */
    fun isSelected(): Boolean = (selected?.from != limit?.from) || (selected?.to != limit?.to)

}
