/*
 * Loads a series' products page by page and pushes the growing list to the view. Each request's
 * offset is the current size of the products list, so the list must be cleared before a fresh
 * load, as selectCategory does. Results pass through onProductsLoaded, which appends them, records
 * hasNextPage and, on refresh, replaces the series, sub-categories and sharing URL. setInteractive
 * starts the first load alongside local data and the user; otherwise it redraws from what is
 * already held.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.GAEvents
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.Series
import com.alvatra.models.contract.data.gate.SeriesCategory
import com.alvatra.models.contract.data.gate.SeriesProducts
import com.alvatra.models.contract.data.gate.User
import com.alvatra.models.contract.data.screenhelper.FilterWrapper
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.ProductsSeriesPresenter
import com.alvatra.views.contract.ProductsListView
import com.alvatra.views.contract.ProductsSeriesView
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.contract.setSearchActive
import kotlinx.coroutines.async

class ProductsSeriesPresenterImpl(

        private val title: String?,
        private val seriesId: String,
        var category: SeriesCategory?
) : BaseProductsListPresenterImpl<ProductsSeriesView>(), ProductsSeriesPresenter {

    override val source = GAEvents.Source.ListGoods

    override val analyticsScreen = GAEvents.YandexScreen.SeriesScreen

    var series: Series? = null

    @JvmField var user: User? = null

    var subCategories = listOf<SeriesCategory>()

    @JvmField var sharingUrl = ""

    private val products = mutableListOf<Product>()

    private var hasNextPage = true

    override fun setInteractive(interactive: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.header.showTitle(title.orEmpty(), true)
        (view as BaseFragment<*>).baseActivity!!.header.setSearchActive()
        if (interactive) {
            // the first result of the list is the loaded page of products
            launch(onError = { onProductsLoaded((it as List<*>)[0] as SeriesProducts, true, true) }) {
                // All three jobs run at once, so user may still be null when the page arrives, and
                // onProductsLoaded then logs a null login.
                listOf(async { products() }, async { getLocalData() }, async { user = DataStore.instance.getUser() }).map { it.await() }
            }
        } else {
            (view as ProductsListView).fillProducts(products, hasNextPage, false)
        }
    }

    override fun loadNextPage() {
        // isRefresh is false here, so series, subCategories and sharingUrl keep the values from
        // the first page.
        launch(progressType = ProgressType.NO_PROGRESS, onError = { onProductsLoaded(it as SeriesProducts, false, false) }) { products() }
    }

    fun onProductsLoaded(seriesProducts: SeriesProducts, isRefresh: Boolean, isFirstRequest: Boolean) {
        if (isRefresh) {
            // While a category is selected, series is set to null instead of being taken from the
            // response.
            series = if (category != null) {
                null
            } else {
                seriesProducts.series
            }
            subCategories = seriesProducts.subCategories
            sharingUrl = seriesProducts.sharingUrl
        }
        GAEvents.viewProductList(GAEvents.YandexScreen.SeriesScreen, seriesProducts.products, null, null, login = user?.number,
                isAuthorized = (this@ProductsSeriesPresenterImpl.navigationPresenter as MainActivity).isAuthorized)
        products.addAll(seriesProducts.products)
        hasNextPage = seriesProducts.hasNextPage
        (view as ProductsListView).fillProducts(products, hasNextPage, isFirstRequest)
    }

    suspend fun products(): SeriesProducts {
        val service = ApiBuilder.gateService
        val orgUnit = DataStore.instance.getOrgUnitOrEmpty()
        // The offset equals the items already held: with 40 products loaded, the next request
        // starts at 40.
        val offset = products.size
        val categoryId = category?.id
        val storeId = DataStore.instance.getStoreId().orEmpty()
        return service.getProductsBySeries(orgUnit, storeId, seriesId, offset, categoryId,
                DataStore.instance.isNextPriceMode())
    }

    fun selectCategory(selected: SeriesCategory?) {
        category = selected
        // Clearing resets the offset to 0, so the newly chosen category loads from its first page.
        products.clear()
        launch(onError = { onProductsLoaded(it as SeriesProducts, true, true) }) { products() }
    }

    override fun onRefresh() {
        // do nothing
    }

    override fun applyFilter(wrapper: FilterWrapper) {
        // do nothing
    }
}
