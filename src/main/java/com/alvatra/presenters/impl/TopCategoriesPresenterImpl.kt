/*
 * Presenter for the top-categories screen: each time it becomes interactive it sets the header
 * search hint and selects the goods footer menu, then either reloads everything or asks the
 * fragment to redraw. getData fills the series, categories and products fields through parallel
 * requests, and TopCategoriesFragment reads them back. A null categories list means nothing has
 * loaded yet. Tapping a series or "more series" hands navigation to the activity's navigator.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.GAEvents
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.Series
import com.alvatra.models.contract.data.gate.SeriesList
import com.alvatra.models.contract.data.gate.TopCategory
import com.alvatra.models.contract.data.gate.body.ProductRecommendationBody
import com.alvatra.models.contract.data.screenhelper.BottomMenu
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.TopCategoriesPresenter
import com.alvatra.views.contract.TopCategoriesView
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.FooterFragment
import com.alvatra.views.impl.fragments.TopCategoriesFragment
import com.zaldelin.R
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import unnamed.DispatchingLambda2

class TopCategoriesPresenterImpl : ProductPresenterImpl<TopCategoriesView>(), TopCategoriesPresenter {

        override val analyticsScreen get() = GAEvents.YandexScreen.TopCategoriesScreen


    /**
     * Each list stays null until its request succeeds, so null means not loaded rather than empty.
     */
    var series: List<Series>? = null
    var categories: List<TopCategory>? = null
    var products: List<Product>? = null
    var seriesPage: Int = 0
    var productPage: Int = 0
    var loading: Boolean = false
    var hasCategories = false

    override fun setInteractive(interactive: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.header.showSearchButton(getString(R.string.hint_search_products), "")

        ((view as BaseFragment<*>).baseActivity!!.footer as FooterFragment).selectMenu(BottomMenu.GOODS)

        // Reload when forced or when nothing has been loaded yet, otherwise just redraw
        if (interactive || categories == null)
            // The content is redrawn only after getData completes without throwing
            // (DispatchingLambda2 7).
            launch(onError = DispatchingLambda2(7, this)) {
                getData()
            } else (view as TopCategoriesFragment).updateContent()
    }

    suspend fun getData() {
        // An empty org unit still goes to listSeries, because getOrgUnitOrEmpty returns a value
        // instead of null.
        val cityId = DataStore.instance.getOrgUnitOrEmpty()
        val regionId = DataStore.instance.getStoreId()

        fun onSeriesSuccess(data: SeriesList) {
            series = data.series
        }

        // All four blocks start at once. awaitAll waits for every one and rethrows the first
        // failure, so a single failed request makes getData throw.
        val deferred = listOf(
                async {
                    categories = ApiBuilder.gateService.getMainCategories(DataStore.instance.getBaseStore(), DataStore.instance.isNextPriceMode()).data
                },
                async {
                    // onSeriesSuccess keeps only the series list from the response and discards
                    // the rest of SeriesList.
                    ApiBuilder.gateService.listSeries(cityId, regionId).let { onSeriesSuccess(it) }
                },
                async {
                    // For a guest, products is not touched: it stays null on a first load or keeps
                    // a value fetched earlier.
                    if ((navigationPresenter as MainActivity).isAuthorized) {
                        products = ApiBuilder.gateService.listRecommendProductsShort(ProductRecommendationBody(DataStore.instance.getBaseStore()), DataStore.instance.isNextPriceMode()).products
                    } else null
                },
                async {
                    // getLocalData runs alongside the network calls, so it must not rely on their
                    // results.
                    getLocalData()
                }
        )

        deferred.awaitAll()
    }

    fun selectMoreSeries() {
        // Before the series list has loaded, this returns at once and nothing opens.
        val sIds = series ?: return

        // The whole series list opens in the Compose or the classic form; sIds is captured before
        // the background call runs.
        launch(progressType = ProgressType.EXTERNAL_PROGRESS_NO_BACK, onError = { isComposeEnabled_ -> val isComposeEnabled = isComposeEnabled_ as Boolean;
            (navigationPresenter as MainActivity).openSeriesList(sIds, isComposeEnabled)
        }) {
            DataStore.instance.isComposeEnabled()
        }
    }

    fun selectSeries(series: Series) {
        // The product list is filtered by this single series code and titled with the series name.
        navigationPresenter.navigator.openSeriesProducts(
            seriesCodes = listOf(series.code),
            categoryName = series.name
        )
    }
}
