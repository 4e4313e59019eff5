/*
 * Loads and shows a product list limited to VIP items, page by page. setInteractive sets the
 * header, then either clears the list and requests the first page or redraws the list already held
 * without a request. loadNextPage requests further pages the same way. The number of products held
 * is sent with every request, and onProductsLoaded appends each page and updates hasMore before
 * the view is refilled.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.GAEvents
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.ProductListResponse
import com.alvatra.models.contract.data.gate.body.ListCatalogProductsRequest
import com.alvatra.models.contract.data.screenhelper.FilterWrapper
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.ProductsListPresenter
import com.alvatra.views.contract.ProductsListView
import com.alvatra.views.impl.activities.MainActivity
import com.zaldelin.R
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.views.contract.setSearchActive

class ProductsVipPresenterImpl : BaseProductsListPresenterImpl<ProductsListView>(),
    ProductsListPresenter<ProductsListView> {

    /**
     * Starts true so the view offers more items before any page arrives; afterwards it mirrors the
     * last response's hasNextPage.
     */
    var hasMore = true
    val products: ArrayList<Product> = ArrayList()

    override val source: GAEvents.Source
        get() = GAEvents.Source.VipCategory

    /**
     * The view must be a BaseFragment with a non-null baseActivity, or the cast or !! throws
     * before any loading starts.
     */
    override fun setInteractive(interactive: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.header.showTitle(getString(R.string.title_new_for_vip), true)
        (view as BaseFragment<*>).baseActivity!!.header.setSearchActive()

        if (interactive) {
            // Clearing first makes products.size zero, so the request sent next asks for the first
            // page.
            products.clear()

            launch(onError = { onProductsLoaded(it as ProductListResponse) }) {
                fetchProducts().apply {
                    // Report the loaded page to analytics
                    GAEvents.viewProductList(GAEvents.YandexScreen.ProductListScreen, products, login = DataStore.instance.getUser()?.number, isAuthorized = (navigationPresenter as MainActivity).isAuthorized)
                }
            }
        } else {
            // Non-interactive calls do no network work and only redraw the cached products.
            resetTotalCount(this)

            showProducts()
        }

    }

    private suspend fun fetchProducts(): ProductListResponse {
        val request = ListCatalogProductsRequest(
            baseStore = DataStore.instance.getBaseStore(),
            priceGroup = DataStore.instance.getPriceGroup(),
            nextPeriodPrice = DataStore.instance.isNextPriceMode(),
            vip = "ONLY_VIP"
        )
        // products.size goes with the request as the position to continue from: with 20 products
        // held, the next call passes 20.
        return ApiBuilder.gateService.listProducts(request, products.size)
    }

    override fun loadNextPage() {
        // Uses ProgressType.NO_PROGRESS, unlike the first load, which uses launch's default
        // progress type.
        launch(ProgressType.NO_PROGRESS, onError = { onProductsLoaded(it as ProductListResponse) }) {
            fetchProducts().apply {
                // Report the loaded page to analytics
                GAEvents.viewProductList(GAEvents.YandexScreen.ProductListScreen, products, login = DataStore.instance.getUser()?.number, isAuthorized = (navigationPresenter as MainActivity).isAuthorized)
            }
        }
    }

    override fun applyFilter(wrapper: FilterWrapper) {}

    /**
     * Appends the loaded page, so the next request continues after it.
     */
    private fun onProductsLoaded(response: ProductListResponse) {
        products.addAll(response.products)
        hasMore = response.hasNextPage
        // The whole accumulated list is passed to the view each time, not just the new page.
        showProducts()
    }

    fun showProducts() {
        view.fillProducts(products, hasMore)
    }

    override fun onRefresh() {}
}
