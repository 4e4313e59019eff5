/*
 * Shows a paged list of removed catalogue products and keeps every loaded page in one list. On
 * creation the list is emptied, then the first page and local data load in parallel. Later pages
 * are requested with the current list size as the offset and appended. A return to the screen
 * redraws from the cached list instead of fetching again.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.GAEvents
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.ProductListResponse
import com.alvatra.models.contract.data.gate.body.ListCatalogProductsRequest
import com.alvatra.models.contract.data.screenhelper.FilterWrapper
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.ProductsListPresenter
import com.alvatra.views.contract.ProductsListView
import com.zaldelin.R
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class DiscardedProductsPresenterImpl : BaseProductsListPresenterImpl<ProductsListView>(),
    ProductsListPresenter<ProductsListView> {
    override val source: GAEvents.Source
        get() = GAEvents.Source.ProductList
    /**
     * Holds every page loaded so far; its size also serves as the offset for the next request.
     */
    private val products = ArrayList<Product>()
    private var hasNextPage = true
    override fun setInteractive(created: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)
        (view as BaseFragment<*>).baseActivity!!.header.showTitle(getString(R.string.label_removed_products), true)
        if (created) {
            products.clear()
            // First page and local data are loaded in parallel
            launch(onError = { results_ -> val results = results_ as List<Any>; addProducts(results.first() as ProductListResponse) }) {
                listOf(
                    async {
                        fetchProducts()
                    },
                    async {
                        getLocalData()
                    }
                ).awaitAll()
            }
        } else {
            // Redraws from the cached products and hasNextPage, with no network call.
            resetTotalCount(this)
            view.fillProducts(products, hasNextPage)
        }
    }

    override fun loadNextPage() {
        // Uses NO_PROGRESS, so no progress indicator is shown while the next page loads.
        launch(ProgressType.NO_PROGRESS, { response_ -> val response = response_ as ProductListResponse; addProducts(response) }) {
            fetchProducts()
        }
    }

    fun addProducts(response: ProductListResponse) {
        products.addAll(response.products)
        // Overwritten by every response, so only the most recently loaded page decides whether
        // more can be requested.
        hasNextPage = response.hasNextPage
        view.fillProducts(products, hasNextPage)
    }

    suspend fun fetchProducts(): ProductListResponse {
        val service = ApiBuilder.gateService
        val request = DataStore.instance.run {
            ListCatalogProductsRequest(
                getBaseStore(),
                getPriceGroup(),
                null,
                isNextPriceMode(),
                getCatalogVipFilter()
            )
        }
        // The offset is the number of products already held, so with 20 loaded the next call
        // passes 20.
        return service.discardProducts(request, products.size)
    }

    override fun onRefresh() {
    }

    override fun applyFilter(filterWrapper: FilterWrapper) {
    }
}
