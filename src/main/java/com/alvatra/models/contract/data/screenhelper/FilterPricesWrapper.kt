package com.alvatra.models.contract.data.screenhelper

import com.alvatra.models.contract.data.gate.body.ProductFilterPrices

data class FilterPricesWrapper(
    val limit: ProductFilterPrices?,
    var selected: ProductFilterPrices?
) : java.io.Serializable {

    /**
     * True when a selection is made and either end differs from limit: limit 100..500 with
     * selection 150..500 gives true, and a null selection gives false.
     */
    fun isSelected(): Boolean = selected != null && ((selected?.from != limit?.from) || (selected?.to != limit?.to))

}
