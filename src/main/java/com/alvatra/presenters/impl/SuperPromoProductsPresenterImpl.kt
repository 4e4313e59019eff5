/*
 * Shows a paged list of super-promo products. setInteractive either starts a fresh load or redraws
 * the held list, and loadNextPage fetches one more page. Both route their results to
 * onProductsLoaded through the launch helper's onError callback. The products list is the shared
 * store: its size is the offset for the next request, so it is cleared before a fresh load and
 * appended to after each page.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.GAEvents
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.getCatalogProducts
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.ProductListResponse
import com.alvatra.models.contract.data.screenhelper.FilterWrapper
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.ProductsListPresenter
import com.alvatra.views.contract.ProductsListView
import com.alvatra.views.impl.activities.MainActivity
import com.zaldelin.R
import kotlinx.coroutines.async

class SuperPromoProductsPresenterImpl
    : BaseProductsListPresenterImpl<ProductsListView>(), ProductsListPresenter<ProductsListView> {
    override val source: GAEvents.Source
        get() = GAEvents.Source.CartSuperAction

    // Holds every page fetched since the last interactive setup and is cleared only in
    // setInteractive(true).
    private val products = mutableListOf<Product>()
    // Last-page flag from the most recent response; it is true before any load.
    private var hasNextPage = true

    override fun setInteractive(interactive: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)
        (view as BaseFragment<*>).baseActivity!!.header.showTitle(getString(R.string.title_good_selection), true)

        products.let { products ->
            if (interactive) {
                // This must run before loading, because loadProducts uses products.size as the
                // offset. Without it, a reopened screen would continue from the old offset and
                // append to stale items.
                products.clear()
                // Products, showcase and local data load in parallel; the first result is the product page
                launch(onError = { onProductsLoaded((it as List<*>)[0] as ProductListResponse) }) {
                    listOf(
                            async { loadProducts() },
                            async { setupShowCase() },
                            async { getLocalData() }
                    ).map { it.await() }
                }
            } else {
                // The non-interactive pass redraws what is already held without making a request.
                view.fillProducts(products, hasNextPage)
            }
        }
    }

    override fun onRefresh() { /* nothing to do */ }

    override fun applyFilter(wrapper: FilterWrapper) { /* nothing to do */ }

    override fun loadNextPage() {
        // Here the result is the single ProductListResponse, cast directly, unlike the
        // three-element list in setInteractive.
        launch(ProgressType.NO_PROGRESS, onError = { onProductsLoaded(it as ProductListResponse) }) {
            loadProducts()
        }
    }

    // Appends rather than replaces. With 20 items held and a response of 20 more, the view
    // receives 40 and the next request starts at offset 40.
    fun onProductsLoaded(response: ProductListResponse) {
        products.addAll(response.products)
        hasNextPage = response.hasNextPage
        view.fillProducts(products, hasNextPage)
    }

    private suspend fun loadProducts(): ProductListResponse {
        val service = ApiBuilder.gateService
        val offset = products.size
        val baseStore = DataStore.instance.getBaseStore()
        val response = service.getCatalogProducts(
                offset,
                DataStore.instance.isNextPriceMode(),
                baseStore,
                DataStore.instance.getPriceGroup(),
                DataStore.instance.getCatalogVipFilter())

        // Reports the page's products to analytics before returning. navigationPresenter must be a
        // MainActivity or this cast throws.
        GAEvents.viewProductList(GAEvents.YandexScreen.ProductListScreen,
                response.products,
                login = DataStore.instance.getUser()?.number,
                isAuthorized = (navigationPresenter as MainActivity).isAuthorized
        )

        return response
    }

}
