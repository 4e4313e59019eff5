/*
 * Presents product search results. On a full reload it clears the cached products, then runs the
 * product fetch, showcase setup and local data load concurrently and waits for all three. The
 * product fetch runs the catalog search. When the search returns no products, it switches to
 * recommended products and sets useRecommendations, so later pages keep using that source. Both
 * requests page by sending the current size of loadedProducts as the offset, and each fetched page
 * is reported to analytics with the user number and authorization state.
 */
package com.alvatra.presenters.impl

import android.view.View
import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.GAEvents
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.gate.ProductInformation
import com.alvatra.models.contract.data.gate.ProductListResponse
import com.alvatra.models.contract.data.gate.body.ListCatalogProductsRequest
import com.alvatra.models.contract.data.gate.body.ProductRecommendationBody
import com.alvatra.models.contract.data.screenhelper.FilterWrapper
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.modules.base.databinding.ViewSearchWidgetButtonHeaderBinding
import com.alvatra.presenters.contract.ProductsSearchResultPresenter
import com.alvatra.views.contract.ProductsListView
import com.alvatra.views.impl.activities.MainActivity
import com.zaldelin.R
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import unnamed.SearchResultsPageAction

class ProductsSearchResultPresenterImpl(@JvmField val query: String, private val catalogId: String, private val showFilter : Boolean,
                                        override val source: GAEvents.Source, @JvmField val fallbackSource : GAEvents.Source)
	: BaseProductsListPresenterImpl<ProductsListView>(), ProductsSearchResultPresenter {
	/**
	 * Set by getProducts on each reload; loadNextPage reads it to choose between search and
	 * recommendations.
	 */
	@JvmField var useRecommendations = false
	override fun hasFilters(): Boolean {
		return showFilter
	}

	override val analyticsScreen: GAEvents.YandexScreen
		get() = GAEvents.YandexScreen.SearchResultScreen

	@JvmField var initialLoad = true
	/**
	 * Its size is sent as the offset of every request, so it must be emptied before a reload to
	 * restart paging from zero.
	 */
	@JvmField val loadedProducts = ArrayList<ProductInformation>()

	override fun onRefresh() {

	}

	override fun setInteractive(reload: Boolean) {
		((view as BaseFragment<*>).baseActivity!!.header.showSearchButton(getString(R.string.hint_search_products), query))
		// The search widget adapter's binding is cast to the button header binding to show the
		// search button and hide the extra button.
		with((view as BaseFragment<*>).baseActivity!!.header){
			with((binding.headerSearchWidgetButton.adapter as SingleViewAdapter<*>)){
				(binding as ViewSearchWidgetButtonHeaderBinding).searchButton.visibility = View.VISIBLE
				(binding as ViewSearchWidgetButtonHeaderBinding).extraButton.visibility = View.GONE
			}
		}

		if (reload) {
			// Must run before launching, since getProducts reads the list size as the offset.
			loadedProducts.clear()
			launch(onError = SearchResultsPageAction(this, 1)) {

				val productsRequest = async {
					val response = getProducts()
					GAEvents.viewProductList(GAEvents.YandexScreen.SearchResultScreen, response.products, login = DataStore.getUser()?.number, isAuthorized = (navigationPresenter as MainActivity).isAuthorized)
					response
				}
				val showCaseRequest = async {
					setupShowCase()
				}
				val localDataRequest = async {
					getLocalData()
				}
				// awaitAll fails as soon as any of the three tasks fails.
				listOf(productsRequest, showCaseRequest, localDataRequest).awaitAll()
			}
		} else {
			// Without a reload, the view is refilled from the cached list and no request is made.
			view.fillProducts(loadedProducts, initialLoad)
		}
	}

	override fun loadNextPage() {
		launch(ProgressType.NO_PROGRESS, onError = SearchResultsPageAction(this, 0)) {
			val response = if (!useRecommendations)
				searchProducts()
			else
				getRecommendedProducts()
			GAEvents.viewProductList(GAEvents.YandexScreen.SearchResultScreen, response.products, login = DataStore.getUser()?.number, isAuthorized = (navigationPresenter as MainActivity).isAuthorized)
			response
		}
	}

	// Falls back to recommended products when the search finds nothing
	private suspend fun getProducts() : ProductListResponse {
		// Example: after a reload the list is empty, so the search asks from offset 0; if it
		// yields zero products, recommendations are also requested from offset 0.
		val response = searchProducts()
		return if (response.products.isNotEmpty()) {
			useRecommendations = false
			response
		} else {
			useRecommendations = true
			getRecommendedProducts()
		}
	}

	private suspend fun getRecommendedProducts(): ProductListResponse {
		return ApiBuilder.gateService.listRecommendProducts(ProductRecommendationBody(DataStore.getBaseStore(),
			loadedProducts.size), DataStore.isNextPriceMode())
	}

	override fun applyFilter(filterWrapper: FilterWrapper) {
	}


	private suspend fun searchProducts(): ProductListResponse {
		// The search text sent is catalogId; query is only shown in the header search button.
		return ApiBuilder.gateService.listProducts(
			ListCatalogProductsRequest(baseStore = DataStore.getBaseStore(),
				priceGroup = DataStore.getPriceGroup(),
				nextPeriodPrice = DataStore.isNextPriceMode(),
				vip = DataStore.getCatalogVipFilter(),
				text = catalogId),
			loadedProducts.size
		)
	}
}
