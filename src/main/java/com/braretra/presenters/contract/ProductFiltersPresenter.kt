/*
 * Presenter contract for the product filters screen. It exposes the price filter as a
 * FilterPricesWrapper, plus lists of filters and switch filters, and takes selection, removal,
 * price change, reset and apply events.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.gate.ProductFilter
import com.braretra.models.contract.data.gate.ProductFilterPrices
import com.braretra.models.contract.data.screenhelper.FilterPricesWrapper
import com.braretra.views.contract.ProductFiltersView

interface ProductFiltersPresenter : BasePresenter<ProductFiltersView> {

    fun getFilterPrices(): FilterPricesWrapper

    fun applyPrices(filterPrices: FilterPricesWrapper)

    fun getFilters(): List<*>
    fun getFiltersSwitch(): List<*>

    fun onFilterSelected(filter: ProductFilter)
    fun onFilterRemoved(filter: ProductFilter)
    /**
     * Price changes arrive as ProductFilterPrices, while getFilterPrices and applyPrices work with
     * FilterPricesWrapper.
     */
    fun onPricesChanged(newFilterPrices: ProductFilterPrices)

    fun onResetFilters()
    fun onApply()
}
