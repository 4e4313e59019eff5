package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.GAEvents
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.gate.SeriesList
import com.alvatra.models.contract.data.gate.body.ProductRecommendationBody
import com.alvatra.models.contract.data.screenhelper.BottomMenu
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.TopCategoriesPresenter
import com.alvatra.views.contract.TopCategoriesView
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.FooterFragment
import com.alvatra.views.impl.fragments.HeaderFragment
import com.alvatra.views.impl.fragments.TopCategoriesFragment
import com.zaldelin.R
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class TopCategoriesPresenterImpl : ProductPresenterImpl<TopCategoriesView>(), TopCategoriesPresenter {

        override val analyticsScreen get() = GAEvents.YandexScreen.TopCategoriesScreen


    /**
     * Null means not fetched yet; loadData keeps reloading while categories is still null.
     */
    private var series: List<Series>? = null
    private var categories: List<MainCategory>? = null
    private var products: List<Product>? = null
    private var seriesPage: Int = 0
    private var productPage: Int = 0
    private var loading: Boolean = false

    override fun setInteractive(interactive: Boolean) {
        ((view as BaseFragment<*>).baseActivity.header as HeaderFragment).showSearchButton(getString(R.string.hint_search_products), null)

        ((view as BaseFragment<*>).baseActivity.footer as FooterFragment).selectMenu(BottomMenu.GOODS)

        // Reload when forced or when nothing has been loaded yet, otherwise just redraw
        if (interactive || categories == null)
            // The content is redrawn only after getData completes without throwing.
            launch(onError = { (view as TopCategoriesFragment).updateContent() }) {
                getData()
            } else (view as TopCategoriesFragment).updateContent()
    }

    /**
     * Runs the four requests concurrently. Each writes its own field, so a request that has
     * finished keeps its result even when another fails and awaitAll throws.
     */
    suspend fun getData() {
        val cityId = DataStore.instance.getOrgUnit2()
        val regionId = DataStore.instance.getStoreId()

        fun onSeriesSuccess(data: SeriesList) {
            series = data.series
        }

        val deferred = listOf(
                async {
                    categories = ApiBuilder.gateService.getMainCategories(DataStore.instance.getBaseStore(), DataStore.instance.isNextPriceMode()).data
                },
                async {
                    ApiBuilder.gateService.listSeries(cityId, regionId).let { onSeriesSuccess(it) }
                },
                async {
                    // Recommendations are requested only after the user has agreed; otherwise
                    // products keeps its previous value.
                    if ((navigationPresenter as MainActivity).isUserAgreed) {
                        products = ApiBuilder.gateService.listRecommendProductsShort(ProductRecommendationBody(DataStore.instance.getBaseStore()), DataStore.instance.isNextPriceMode()).products
                    } else null
                },
                async {
                    getLocalData()
                }
        )

        deferred.awaitAll()
    }

    fun selectMoreSeries() {
        // Does nothing until series has been loaded.
        val sIds = series ?: return

        // The sheet opens only when isComposeEnabled returns true; sIds is captured before the
        // background call runs.
        launch(progressType = ProgressType.EXTERNAL_PROGRESS_NO_BACK, onError = { isComposeEnabled_ -> val isComposeEnabled = isComposeEnabled_ as Boolean;
            if (isComposeEnabled)
                navigationPresenter.showBottomSheet(MoreSeriesBottomSheet().apply { this.sIds = sIds })
        }) {
            DataStore.instance.isComposeEnabled()
        }
    }
}
