/*
 * Lists the user's favourite products through the shared filtered-list base, using gate calls for
 * favourites. Filters come from listFavoriteFilters, and pages come from listFavorites, offset by
 * the count already loaded. Each loaded response gives a set of codes. These are merged with the
 * locally stored favourite codes and saved in the background. They are also sent as page params on
 * later pages, and cleared when page 0 is requested. searchFor stores the query and reloads
 * through setInteractive(true).
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.GAEvents
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.ProductAxapta
import com.alvatra.models.contract.data.gate.ProductListResponse
import com.alvatra.models.contract.data.gate.body.ListCatalogProductsRequest
import com.alvatra.models.contract.data.gate.body.VirtualState
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.ProductsFavoritesPresenter
import com.alvatra.views.impl.activities.MainActivity

class ProductsFavouritesPresenterImpl(
    categoryCode: String,
    catalogName: String,
    brandCodes: List<String>,
    typeCodes: List<String>,
    priceFrom: String,
    priceTo: String,
    sourceType: GAEvents.Source,
    virtualState: VirtualState
) : BaseProductsWithFiltersPresenterImpl(
    categoryCode, catalogName, brandCodes, typeCodes, priceFrom, priceTo, sourceType, virtualState
), ProductsFavoritesPresenter {

    override val analyticsScreen: GAEvents.YandexScreen
        get() = GAEvents.YandexScreen.FavoritesScreen

    override suspend fun fetchProducts(request: ListCatalogProductsRequest): ProductListResponse {
        return ApiBuilder.gateService.listFavoriteFilters(request)
    }

    override suspend fun fetchProductsPage(request: ListCatalogProductsRequest): ProductListResponse {
        // The offset is the number of products already loaded, so with 20 shown the next page
        // starts at 20.
        return ApiBuilder.gateService.listFavorites(request, loadedProducts.size)
    }

    var query: String? = null
    // The search text of the list requests (ActionDispatcher 12 clears it)
    override val searchQuery: String? get() = query
    override fun getQueryParam(): String? {
        return query
    }

    private var codes: List<String>? = null
    override fun onProductsLoaded(response: ProductListResponse) {
        codes = response.codes
        // Duplicates collapse in the union. With server codes {A, B} and local codes {B, C}, the
        // saved list is A, B, C. When the response's codes are null, allCodeSet is null and
        // nothing is saved.
        val localCodes = (favoriteCodes?.data?.map{it.code})?.toSet() ?: setOf()
        val allCodeSet = codes?.union(localCodes)
        if (allCodeSet.isNullOrEmpty().not()) {
            // The new list holds every code of the union.
            val listToSave = mutableListOf<ProductAxapta>()
            allCodeSet!!.forEach {
                listToSave.add(ProductAxapta(it))
            }
            // This replaces the list inside the existing favoriteCodes object; when favoriteCodes
            // is null, it stays null.
            favoriteCodes = favoriteCodes?.copy(listToSave)
            // The save runs with no progress shown and an empty success callback.
            launch(ProgressType.NO_PROGRESS, { }) {
                DataStore.setLocalFavorites(favoriteCodes)
            }
        }
    }

    /**
     * Searches the favourites for the query and reloads them from the first page, as clearing the
     * search does (ActionDispatcher 12); onRefresh opens the filters.
     */
    fun searchFor(query: String) {
        this.query = query
        setInteractive(true)
    }

    override fun getPageParams(currentPage: Int): List<String>? {
        // Page 0 drops the codes from the previous response, so the first request carries no
        // codes. Later pages send the last response's codes, or null when those are empty.
        if (currentPage == 0) {
            codes = null
        }
        return if (codes.isNullOrEmpty().not()) {
            codes
        } else null
    }

    override suspend fun sendViewAnalytics(products: List<Product>) {
        // The stored user's number is sent as the login, together with MainActivity's
        // authorization flag.
        GAEvents.viewProductList(GAEvents.YandexScreen.FavoritesScreen, products, login = com.alvatra.DataStore.getUser()?.number, isAuthorized = (navigationPresenter as MainActivity).isAuthorized)
    }
}
