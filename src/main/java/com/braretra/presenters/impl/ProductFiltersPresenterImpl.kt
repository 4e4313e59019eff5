/*
 * Drives the main product-filters screen over three inputs kept for its whole life: value filters,
 * switch filters and the price wrapper. Separate screens for a single filter's values or for
 * prices are opened through the navigator. onFilterRemoved and onPricesChanged write changes back
 * into the held objects. onResetFilters clears the selections in place, and onApply returns the
 * same lists plus the selected prices in a FilterWrapper under PRODUCT_FILTERS.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.ScreenAction.Action
import com.braretra.models.contract.data.gate.ProductFilter
import com.braretra.models.contract.data.gate.ProductFilterPrices
import com.braretra.models.contract.data.gate.ProductFilterSwitch
import com.braretra.models.contract.data.screenhelper.FilterPricesWrapper
import com.braretra.models.contract.data.screenhelper.FilterWrapper
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.ProductFiltersPresenter
import com.braretra.views.contract.ProductFiltersView
import com.braretra.views.impl.fragments.ProductFiltersFragment

class ProductFiltersPresenterImpl(
    filters: List<ProductFilter>,
    filtersSwitch: List<ProductFilterSwitch>,
    filterPrices: FilterPricesWrapper
) : BasePresenterImpl<ProductFiltersView>(), ProductFiltersPresenter {

    /**
     * The lists are stored as given, not copied, so resetting and replacing values change the very
     * objects the caller passed in.
     */
    private val mFilters: List<ProductFilter>
    override fun getFilters(): List<ProductFilter> {
        return mFilters
    }

    private val mFiltersSwitch: List<ProductFilterSwitch>
    override fun getFiltersSwitch(): List<ProductFilterSwitch> {
        return mFiltersSwitch
    }

    private val mFilterPrices: FilterPricesWrapper
    override fun getFilterPrices(): FilterPricesWrapper {
        return mFilterPrices
    }

    override fun onFilterSelected(filter: ProductFilter) {
        // The filter and each of its values are copied before the values screen opens, so edits
        // there do not touch the held list until onFilterRemoved writes them back.
        navigator.showScreenProductFilter(filter.copy(values = filter.values.map { it.copy() }))
    }

    override fun onViewReady(initializing: Boolean) {
        view!!.navigationPresenter.header.showToolbarBackWithTitle(getString(R.string.title_filters))
        view!!.navigationPresenter.header.showToolbarClearButton()
        view!!.navigationPresenter.setFooterVisible(false)
        view!!.showProductFilters()
    }

    override fun applyPrices(filterPrices: FilterPricesWrapper) {
        // Despite its name, this only opens the price screen; the selection changes later through
        // onPricesChanged.
        navigator.showFilterPrices(filterPrices)
    }

    override fun onResetFilters() {
        for (filter: ProductFilter in getFilters()) {
            filter.clearSelected()
        }

        for (pfs: ProductFilterSwitch in getFiltersSwitch()) {
            pfs.setSelected(false)
        }

        // Setting the selection to the limit selects the full range; for example, a limit of
        // 100..500 becomes a selection of 100..500.
        getFilterPrices().setSelected(getFilterPrices().getLimit())
    }

    override fun onApply() {
        view!!.setResult(Action.PRODUCT_FILTERS.name, FilterWrapper(
            getFilters(),
            getFiltersSwitch(),
            getFilterPrices().getSelected()
        ))
        view!!.navigationPresenter.back()
    }

    override fun onPricesChanged(newFilterPrices: ProductFilterPrices) {
        getFilterPrices().setSelected(newFilterPrices)
    }

    override fun showOn(navigation: NavigationPresenter) {
        navigation.showFragment(ProductFiltersFragment().withPresenter(this))
    }

    override fun onFilterRemoved(filter: ProductFilter) {
        // The match is by id, not by reference, because the incoming filter may be a copy. An
        // unknown id is ignored, and a match has its whole values list replaced.
        getFilters()
            .firstOrNull { it.id == filter.id }
            ?.values = filter.values
    }

    init {
        mFilters = filters
        mFiltersSwitch = filtersSwitch
        mFilterPrices = filterPrices
    }
}
