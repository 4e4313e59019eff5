/*
 * Lists search results for one query, loaded page by page from the gate service with the SEARCH
 * quick filter and the query string. Each page goes through appendResponse, which adds it to a
 * local list, stores the next-page flag and re-renders. The size of that list is the offset of the
 * next request, so loadData's first page and loadMore's later pages share this state. The header
 * shows either a generic results title with the given title as subtitle, or only the given title
 * when a shield is present.
 */
package com.braretra.presenters.impl

import com.zaldelin.arch.presenters.contract.NavigationPresenter
import com.braretra.ApiBuilder
import com.braretra.GAEvents
import com.braretra.models.contract.data.gate.ProductListResponse
import com.braretra.models.contract.data.gate.body.ProductBody
import com.braretra.models.contract.data.screenhelper.FilterWrapper
import com.braretra.modules.base.R
import com.braretra.views.contract.ProductsListView
import com.braretra.views.impl.fragments.ProductsListFragment

open class ProductsSearchResultPresenterImpl(private val title: String,
                                             private val queryString: String,
                                             private val shield: String?,
                                             override val isDoubleBack: Boolean,
                                             override val source: GAEvents.Source,
                                             private val searchSource: GAEvents.Source) : BaseProductsListPresenterImpl<ProductsListView>() {
    override val screenSource: GAEvents.Source
        get() = GAEvents.Source.SearchResults

    private var hasNextPage: Boolean = true
    private val products = mutableListOf<Any>()

    fun getQueryString() = queryString
    fun openSearchResults(navigation: NavigationPresenter) {
        navigation.showFragment(ProductsListFragment().withPresenter(this))
    }

    override fun resetFilters() {

    }

    override fun loadMore() {
        request(overlay = true,
            onSuccess = { appendResponse(it) },
            apiCall = { getSearchPage() }
        )
    }

    override fun loadData(initializing: Boolean) {
        // Without a shield, the generic results title goes on top and the passed title becomes the
        // subtitle. With a shield, only the passed title is shown, in the plain title layout.
        shield ?: run {
            view.getMainView().getHeaderView().setTitleAndSubtitle(getString(R.string.search_results_title), title)
            view.getMainView().getHeaderView().showSubtitleLayout()
        }
        if (shield != null) {
            view.getMainView().getHeaderView().setTitle(title)
            view.getMainView().getHeaderView().showTitleLayout()
        }
        // The search is logged only on an initializing load, after its first page succeeds. Pages
        // fetched by loadMore are not logged, and a non-initializing call just re-renders the
        // cached list.
        if (initializing) {
            products.clear()
            request(
                onSuccess = {
                    GAEvents.logSearch(searchSource, getQueryString())
                    appendResponse(it)
                },
                apiCall = { getSearchPage() }
            )
        } else renderProducts()
    }

    override fun applyFilter(filterWrapper: FilterWrapper) {
        //no filters
    }

    private fun appendResponse(it: ProductListResponse) {
        products += it.products
        hasNextPage = it.hasNextPage
        renderProducts()
    }

    /**
     * The offset is the count already loaded. For example, once 40 products are held, the next
     * request asks from offset 40.
     */
    private suspend fun getSearchPage() = ApiBuilder.gateService().getProducts(ProductBody(quickFilter = "SEARCH", searchQuery = queryString, offset = countProducts()))
    private fun renderProducts() = view.showProducts(products, hasNextPage)
    private fun countProducts() = products.count()
}
