/*
 * Backs a quick product search screen that shows stored search history when idle, catalog results
 * for a query, and recommended products when a search finds nothing. The current mode, the loaded
 * products and the paging flag live in productsState, products and hasNextPage; setInteractive,
 * search and loadMore change them, then the view redraws through updateAdapters. Every page
 * request sends products.size as its offset, so the list must be emptied before a new search's
 * first request. History is stored in a database service, and the history list holds a copy of it.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.DatabaseBuilder
import com.alvatra.GAEvents
import com.alvatra.models.contract.data.database.QuickSearchHistoryItem
import com.alvatra.models.contract.data.gate.ProductListResponse
import com.alvatra.models.contract.data.gate.body.ListCatalogProductsRequest
import com.alvatra.models.contract.data.gate.body.ProductRecommendationBody
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.models.contract.data.screenhelper.QuickSearchState
import com.alvatra.presenters.contract.ProductsQuickSearchPresenter
import com.alvatra.views.contract.ProductsQuickSearchView
import com.alvatra.views.impl.fragments.HeaderFragment
import com.zaldelin.R
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import com.alvatra.views.contract.showSearch
import com.alvatra.arch.views.impl.activities.BaseActivity

class ProductsQuickSearchPresenterImpl : ProductPresenterImpl<ProductsQuickSearchView>(),
    ProductsQuickSearchPresenter {
    /**
     * Stays set after search, so setInteractive puts the old text back in the header and loadMore
     * can page the same query.
     */
    private var searchQuery: String? = null

    val products = mutableListOf<Any>()
    /**
     * Chooses what loadMore fetches: nothing in HISTORY, recommendations in RECOMMENDATIONS,
     * otherwise more results for searchQuery.
     */
    var productsState = QuickSearchState.HISTORY
    val history = mutableListOf<QuickSearchHistoryItem>()
    var hasNextPage = true
    var showcaseEnabled : Boolean = true

    override val analyticsScreen: GAEvents.YandexScreen
        get() = GAEvents.YandexScreen.QuickSearchScreen

    override fun setInteractive(resetContent: Boolean) {
        (navigationPresenter as BaseActivity).header.showSearch(
            text = searchQuery.orEmpty(),
            hint = getString(R.string.label_search_product)
        )

        (navigationPresenter as BaseActivity).setToastVisible(false)

        // A reset returns the screen to the history list and reloads that list from the database,
        // so old entries are not shown twice.
        if (resetContent) {
            productsState = QuickSearchState.HISTORY
            history.clear()
            (navigationPresenter as BaseActivity).header.expandSearch()
            launch(
                ProgressType.NO_PROGRESS,
                { view.updateAdapters() }
            ) {
                // History, showcase flag and getLocalData load at the same time, and the adapters
                // update once, after all three finish.
                awaitAll(
                    async {
                        DatabaseBuilder.getDatabaseService().getAll()
                            .let { entity -> history.addAll(entity) }

                    },
                    async{
                        // When preferences are not yet set up, the showcase stays enabled by
                        // default.
                        showcaseEnabled = if (DataStore.instance.isInitPrefs()) {
                            DataStore.instance.isShownCaseAddInList()
                        } else true
                    },
                    async { getLocalData() }
                )
            }
        } else {
            view.updateAdapters()
        }
    }

    fun loadMore() {
        if (productsState == QuickSearchState.HISTORY) {
            return
        }

        // The success callback casts the block's result to ProductListResponse and appends it. For
        // example, with 20 items loaded the next request sends offset 20.
        launch(
            ProgressType.NO_PROGRESS, { response_ -> val response = response_ as ProductListResponse;
                products.addAll(response.products)
                hasNextPage = response.hasNextPage
                view.updateAdapters()
            }) {
                if (productsState == QuickSearchState.RECOMMENDATIONS) {
                    loadRecommendedProducts()
                } else {
                    fetchSearchProducts(searchQuery ?: "")
                }
            }
    }

    /**
     * The item leaves the screen at once; the database delete by id runs afterwards, in the
     * background.
     */
    fun deleteHistoryItem(historyItem: QuickSearchHistoryItem) {
        history.remove(historyItem)
        view.updateAdapters()

        launch(ProgressType.NO_PROGRESS) {
            DatabaseBuilder.getDatabaseService().delete(historyItem.id)
        }
    }

    /**
     * Same order as a single delete: the screen clears first, then every stored entry is removed.
     */
    fun clearHistory() {
        history.clear()
        view.updateAdapters()

        launch(ProgressType.NO_PROGRESS) {
            DatabaseBuilder.getDatabaseService().deleteAll()
        }
    }

    /**
     * Both the in-memory flag and the stored preference are set to true, so the showcase is shown
     * again after a restart.
     */
    fun showShowcase() {
        launch (ProgressType.NO_PROGRESS){
            showcaseEnabled = true
            DataStore.instance.setBoolean(DataStore.PreferencesKeys.SHOWCASE_ADD_IN_LIST, true )
        }
    }

    /**
     * The offset is the number of products already loaded, so recommendation pages follow one
     * another.
     */
    private suspend fun loadRecommendedProducts(): ProductListResponse {
        // The count is read before the store lookups suspend
        val productCount = products.size
        return ApiBuilder.gateService.listRecommendProducts(
            ProductRecommendationBody(
                DataStore.instance.getBaseStore(),
                productCount
            ),
            DataStore.instance.isNextPriceMode()
        )
    }

    fun search(query: String) {
        searchQuery = query
        // On failure the adapters still redraw, which shows whatever state startSearch reached.
        launch(onError = { view.updateAdapters() }) {
            startSearch(query)
        }
    }

    /**
     * The page offset is products.size. After startSearch clears the list it is 0, so the first
     * page starts from the beginning.
     */
    private suspend fun fetchSearchProducts(query: String) = ApiBuilder.gateService.listProducts(
        ListCatalogProductsRequest(
            DataStore.instance.getBaseStore(),
            DataStore.instance.getPriceGroup(),
            nextPeriodPrice = DataStore.instance.isNextPriceMode(),
            vip = DataStore.instance.getCatalogVipFilter(),
            inStock = false,
            text = query
        ),
        products.size
    )

    private suspend fun startSearch(query: String) {
        // Clearing first makes both requests below start at offset 0.
        products.clear()

        awaitAll(
            async {
                // A query is written to history only when no stored entry matches it, so repeat
                // searches add nothing.
                DatabaseBuilder.getDatabaseService().get(query)
                    .isEmpty()
                    .let {
                        if (it) {
                            DatabaseBuilder.getDatabaseService().updateQuickSearchHistory(
                                QuickSearchHistoryItem(
                                    query = query,
                                    creationTime = System.currentTimeMillis()
                                )
                            )
                        }
                    }
            },

            async {
                // This runs alongside the history write. An empty result switches to
                // recommendations, which are also fetched from offset 0 because nothing was added.
                fetchSearchProducts(query).also { searchResponse ->
                    if (searchResponse.products.isNotEmpty()) {
                        productsState = QuickSearchState.SEARCH
                        products.addAll(searchResponse.products)
                        hasNextPage = searchResponse.hasNextPage
                    } else {
                        productsState = QuickSearchState.RECOMMENDATIONS
                        loadRecommendedProducts().also { recommendationResponse ->
                            products.addAll(recommendationResponse.products)
                            hasNextPage = recommendationResponse.hasNextPage
                        }
                    }
                }
            }
        )
    }
}
