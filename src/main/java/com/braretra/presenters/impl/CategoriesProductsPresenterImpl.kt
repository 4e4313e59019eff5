/*
 * Drives a product list for one category or promo: it requests pages from the gate service, keeps
 * the loaded products and the current filter state, and redraws the view and toolbar buttons from
 * them. The filter screen reports choices through applyFilter, which only records them and sets
 * filtersChanged. The next loadData then discards the list and refetches from offset zero; without
 * a change it just redraws what it holds. onFilterClick appends another page with the same filter
 * state, and the reply to a full load replaces the filters, switches and prices with what the
 * server reports.
 */
package com.braretra.presenters.impl

import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.ApiBuilder
import com.braretra.GAEvents
import com.braretra.models.contract.data.gate.Product
import com.braretra.models.contract.data.gate.ProductBody
import com.braretra.models.contract.data.gate.ProductFilter
import com.braretra.models.contract.data.gate.ProductFilterPrices
import com.braretra.models.contract.data.gate.ProductFilterSwitch
import com.braretra.models.contract.data.gate.ProductListResponse
import com.braretra.models.contract.data.screenhelper.FilterPricesWrapper
import com.braretra.models.contract.data.screenhelper.FilterWrapper
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.views.contract.ProductsListView
import com.braretra.views.impl.fragments.ProductsListFragment

class CategoriesProductsPresenterImpl(private val categoryId: String?,
                                      private val promoId: String?,
                                      private val type: String,
                                      private val categoryName: String,
                                      override val source: GAEvents.Source
) : BaseProductsListPresenterImpl<ProductsListView>() {

    /**
     * Grows as pages arrive, and its size is the offset of the next request, so clearing it
     * restarts paging from zero.
     */
    private val products = mutableListOf<Product>()
    private var hasNextPage = true
    /**
     * Set by applyFilter when any part of the filter state differs, and consumed by the next
     * loadData to force a fresh first page.
     */
    private var filtersChanged = false

    val filters = mutableListOf<ProductFilter>()
    private val filtersSwitch = mutableListOf<ProductFilterSwitch>()
    /**
     * Flat ids of every selected filter value, sent as filtersValues and used to decide whether
     * filters count as applied.
     */
    private val selectedValueIds = mutableListOf<Long>()
    private var prices: ProductFilterPrices? = null
    /**
     * The server's full price range; a prices value equal to it counts as no price filter.
     */
    private var priceLimit: ProductFilterPrices? = null

    private fun getProductsCount()= products.size

    /**
     * Drops all filter state, unselecting the held switches in place, and reloads as if
     * initializing, so the request carries no filters and starts at offset 0.
     */
    override fun loadNextPage() {
        filters.clear()
        selectedValueIds.clear()
        filtersSwitch.forEach{
            it.selected = false
        }
        prices = null
        priceLimit = null
        loadData(true)
    }

    override fun applyFilter(filterWrapper : FilterWrapper) {
        val allFilters = filterWrapper.filters
        // Order matters for the list comparison below: stored [3, 7] against new [7, 3] counts as
        // a change, while [3, 7] against [3, 7] leaves the state untouched.
        val allSelectedValueIds = allFilters.filter { it.hasSelected }.flatMap { it.selected }.map  { it.id }

        if (selectedValueIds != allSelectedValueIds) {
            filters.clear()
            filters.addAll(allFilters)

            selectedValueIds.clear()
            selectedValueIds.addAll(allSelectedValueIds)
            filtersChanged = true
        }

        val newFiltersSwitch = filterWrapper.filtersSwitch

        if (filtersSwitch != newFiltersSwitch) {
            filtersSwitch.clear()
            filtersSwitch.addAll(newFiltersSwitch)
            filtersChanged = true
        }

        val filterPrices = filterWrapper.filterPrices
        if (prices != filterPrices) {
            prices = filterPrices
            filtersChanged = true
        }
    }

    /**
     * Requests the next page with the current filters; the offset equals the products already held
     * (for example 20 after one 20-item page), and the reply is appended.
     */
    override fun onFilterClick() {
        createProductsRequest()
            .a(
                BasePresenterImpl.DefaultLambdaObserver<ProductListResponse>(true) {
                        onProductsLoaded(it)
                })
    }

    override fun loadData(initializing: Boolean) {
        val header = view.getNavigationPresenter().getHeader()
        header.showToolbarBackWithTitle(categoryName)
        view.getNavigationPresenter().getHeader().showToolbarSearchButton()
        // Either case clears the list first, so the request goes out with offset 0 and the reply
        // replaces the shown products rather than extending them.
        if (initializing|| filtersChanged) {
            filtersChanged = false
            products.clear()
            createProductsRequest().a(
                BasePresenterImpl.DefaultLambdaObserver<ProductListResponse> {
                    onProductsLoaded(it)
                    // Filter state is rebuilt in full from the reply, so the selections match what
                    // the server reports.
                    filters.clear()
                    selectedValueIds.clear()
                    filters.addAll(it.filters)
                    view.getNavigationPresenter().getHeader().showToolbarFiltersButton(filters.isNotEmpty())

                    filters.forEach { filter ->
                        selectedValueIds.addAll(filter.selected.map { it.id })
                    }
                    filtersSwitch.clear()
                    filtersSwitch.addAll(it.filtersSwitch ?: emptyList())

                    priceLimit = it.filterPricesLimit
                    // Without chosen prices the full range is used, so prices equals priceLimit
                    // and price alone does not turn on the applied-filters button.
                    prices = it.filterPrices ?: priceLimit
                    view.getNavigationPresenter().getHeader().showToolbarAppliedFiltersButton(selectedValueIds.isNotEmpty() || prices != priceLimit || filtersSwitch.any { switch -> switch.selected})
                })
        } else {
            // No refetch here: the toolbar and list are redrawn from the state already held.
            header.showToolbarFiltersButton(filters.isNotEmpty())
            header.showToolbarAppliedFiltersButton(selectedValueIds.isNotEmpty() || prices != priceLimit || filtersSwitch.any { it.selected})
            showProducts()
        }
    }

    private fun onProductsLoaded(it: ProductListResponse) {
        products.addAll(it.products)
        hasNextPage = it.hasNextPage
        showProducts()
    }

    /**
     * Empty id and switch lists are sent as null rather than empty, and toList copies them, so
     * later edits to the state don't alter the body.
     */
    private fun createProductsRequest() = ApiBuilder.getGateService().getProducts(
            ProductBody(categoryId = categoryId,
                    promoId = promoId,
                    type = type,
                    offset = getProductsCount(),
                    filtersValues = if (selectedValueIds.isNotEmpty()) selectedValueIds.toList() else null,
                    productsSwitch = if (filtersSwitch.isNotEmpty()) filtersSwitch.toList() else null,
                    prices = prices))

    private fun showProducts() {
        // The third flag ignores prices, unlike the toolbar's applied-filters check.
        view.showData(products, hasNextPage , selectedValueIds.isNotEmpty() || filtersSwitch.any { it.selected })
    }

    fun openProductsScreen(navigation: NavigationPresenter) {
        navigation.showFragment(ProductsListFragment().withPresenter(this))
    }

    override fun reloadProducts() {
        val navigator = navigator
        // Hands the filter screen copies of each filter, its values and each switch, so edits
        // there leave this state alone until applyFilter runs.
        navigator.showFilters(
                filters.map {
                    it.copy(values = it.values.map { value -> value.copy() })
                }, filtersSwitch.map { it.copy() }, FilterPricesWrapper(priceLimit, prices))
    }

}
