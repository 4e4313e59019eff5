/*
 * Runs the recommended-products list screen. On entry it sets the header title. On a reload it
 * clears the held list, then loads the first page, showcases and local data at the same time;
 * otherwise it re-renders the products it already holds. Later pages are requested using the
 * number of held products as the offset, and each fetched page is logged as a product-list view
 * event.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.GAEvents
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.gate.ProductListResponse
import com.alvatra.models.contract.data.gate.body.ProductRecommendationBody
import com.alvatra.models.contract.data.screenhelper.FilterWrapper
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.ProductsListPresenter
import com.alvatra.views.contract.ProductsListView
import com.alvatra.views.impl.activities.MainActivity
import com.zaldelin.R
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import unnamed.ProductsPageLoadedHandler
import com.alvatra.models.contract.data.gate.Product

internal class ProductsRecommendationPresenterImpl(override val source: GAEvents.Source) :
    BaseProductsListPresenterImpl<ProductsListView>(), ProductsListPresenter<ProductsListView> {

    /**
     * Products held for display. Its size is the offset for the next request, so a reload clears
     * it first to start again from offset 0.
     */
    val loadedProducts: ArrayList<Product> = arrayListOf()
    var hasMore = true


    override fun setInteractive(reload: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.header.showTitle(getString(R.string.title_recommend_products), true)
        if (reload) {
            loadedProducts.clear()
            // The three loads run concurrently, and awaitAll fails if any one of them fails,
            // sending the error to the handler built with 0.
            launch(onError = ProductsPageLoadedHandler(this, 0), block = {
                listOf(
                    async { products() }, //products
                    async { setupShowCase() }, //showcases
                    async { getLocalData() } //local data
                ).awaitAll()
            })
        } else renderProducts()
    }

    override fun onRefresh() {
        //do nothing
    }

    override fun applyFilter(filterWrapper: FilterWrapper) {
        //do nothing
    }

    override fun loadNextPage() {
        // Paging shows no progress indicator, and its errors go to the handler built with 1.
        launch(progressType = ProgressType.NO_PROGRESS, onError = ProductsPageLoadedHandler(this, 1), block = {
            products()
        })
    }

    private suspend fun products(): ProductListResponse {
        // For example, with 20 products held the request asks for offset 20.
        val offset = loadedProducts.size
        val data = ApiBuilder.gateService.listRecommendProducts(
            ProductRecommendationBody(DataStore.instance.getBaseStore(), offset),
            DataStore.instance.isNextPriceMode()
        )
        // Needs navigationPresenter to be a MainActivity, since the cast throws otherwise.
        GAEvents.viewProductList(GAEvents.YandexScreen.ProductListScreen, data.products, login = DataStore.instance.getUser()?.number, isAuthorized = (navigationPresenter as MainActivity).isAuthorized)

        return data
    }

    fun renderProducts() {
        // hasMore starts as true and is not changed in this class.
        view.fillProducts(loadedProducts, hasMore)
    }
}
