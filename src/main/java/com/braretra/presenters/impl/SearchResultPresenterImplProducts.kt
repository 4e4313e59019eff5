/*
 * Shows search results for queryString as a paged product list. loadData sets up the header and,
 * on the first load, clears the list and fetches the first page. loadMore fetches the next page,
 * skipping the number of products already held. Both paths append each response to the shared
 * products list and pass the whole list and hasNextPage to the view.
 */
package com.braretra.presenters.impl

import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.ApiBuilder
import com.braretra.GAEvents
import com.braretra.models.contract.data.gate.Product
import com.braretra.models.contract.data.gate.ProductBody
import com.braretra.models.contract.data.gate.ProductListResponse
import com.braretra.models.contract.data.screenhelper.FilterWrapper
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.views.contract.ProductsListView
import com.braretra.views.impl.fragments.ProductsListFragment
import io.reactivex.Single

open class SearchResultPresenterImplProducts(
    private val title: String,
    val queryString: String,
    private val shield: String?,
    private val isDoubleBack: Boolean,
    override val source: GAEvents.Source,
    private val searchSource: GAEvents.Source,
) : BaseProductsListPresenterImpl<ProductsListView>() {

    override val screenSource: GAEvents.Source = GAEvents.Source.SearchResults

    /**
     * Starts true so the view offers more results before any response arrives; each appended
     * response overwrites it.
     */
    private var hasNextPage = true
    private val products = ArrayList<Product>()

    override fun reloadProducts() {}

    private fun showProducts() {
        view.showData(products, hasNextPage)
    }

    /**
     * skip is read each time a request is built, so with 20 products loaded the request asks the
     * server to skip 20; the order is always SEARCH.
     */
    private fun requestProducts(): Single<ProductListResponse> =
        ApiBuilder.getGateService().listProducts(
            ProductBody(searchQuery = queryString, skip = countProducts(), order = "SEARCH"),
        )

    /**
     * Appends instead of replacing, so the view always gets the full list built up across pages,
     * not just the newest page.
     */
    private fun appendProducts(result: ProductListResponse) {
        this.products.addAll(result.products)
        this.hasNextPage = result.hasNextPage
        showProducts()
    }

    private fun countProducts() = products.size

    override fun loadData(isInit: Boolean) {
        // Without a shield the query is shown as the search hint
        if (shield == null) {
            view.navigationPresenter.header.setSearchHint(null, title)
            view.navigationPresenter.header.showCancelButton()
        } else {
            view.navigationPresenter.header.showToolbarBackWithTitle(title)
            view.navigationPresenter.header.showToolbarSearchButton()
        }

        if (isInit) {
            // Clearing first makes countProducts() return 0, so the first request uses skip 0.
            products.clear()

            requestProducts()
                .subscribe(BasePresenterImpl.DefaultLambdaObserver { response ->
                    GAEvents.logSearch(searchSource, queryString)

                    appendProducts(response)
                })
        } else {
            // Later loads show the products already held without making a new request.
            showProducts()
        }
    }

    /**
     * Open so subclasses can replace it; it binds this presenter to a new ProductsListFragment and
     * shows it.
     */
    open fun navigateToProducts(navigation: NavigationPresenter) {
        navigation.showFragment(ProductsListFragment().withPresenter(this))
    }

    override fun loadMore() {
        requestProducts()
            .subscribe(BasePresenterImpl.DefaultLambdaObserver(true) { response ->
                appendProducts(response)
            })
    }

    override fun applyFilter(filterWrapper: FilterWrapper) {
    }

    override fun hasFilter() = isDoubleBack
}
