/*
 * Runs a product list screen that loads products page by page and lets the user narrow them with
 * filter values, on/off switches, a price range and a sort order. setInteractive either reapplies
 * the stored state to the view or, on first load or after a filter change, clears the loaded
 * products and starts five concurrent jobs: the product page, the filter data, the showcase, local
 * data and the user. applyFilter only records the user's choices and marks them changed, so
 * nothing is fetched until setInteractive runs again. applyResponse appends a page, then refreshes
 * the totals, the sort state and the view.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.GAEvents
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.ProductFilter
import com.alvatra.models.contract.data.gate.ProductListResponse
import com.alvatra.models.contract.data.gate.Series
import com.alvatra.models.contract.data.gate.User
import com.alvatra.models.contract.data.gate.body.ListCatalogProductsRequest
import com.alvatra.models.contract.data.gate.body.ProductFilterPrices
import com.alvatra.models.contract.data.gate.body.ProductFilterSwitch
import com.alvatra.models.contract.data.gate.body.VirtualState
import com.alvatra.models.contract.data.screenhelper.FilterWrapper
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.models.contract.data.screenhelper.SortFilterState
import com.alvatra.presenters.contract.ProductsListPresenter
import com.alvatra.views.contract.ProductsListView
import com.zaldelin.R
import unnamed.ProductFiltersCallback
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

abstract class BaseProductsWithFiltersPresenterImpl(
	protected val categoryCode: String?,
	protected val promoId: String?,
	val brandCodes: List<String>,
	protected val typeCodes: List<String>,
	protected val sourceType: String,
	protected open val searchQuery: String?,
	defaultSource: GAEvents.Source,
	protected val virtualState: VirtualState
) : BaseProductsListPresenterImpl<ProductsListView>(), ProductsListPresenter<ProductsListView> {

	/**
	 * "CATEGORIES" and "SERIES" map to the same analytics source, and "DEFAULT" or any unknown
	 * type falls back to defaultSource.
	 */
	override val source = when (sourceType) {
		"SALE" -> GAEvents.Source.SaleCategory
		"PROMO" -> GAEvents.Source.PromoCategory
		"NEW" -> GAEvents.Source.NewArrivalsCategory
		"HIT" -> GAEvents.Source.BestSellersCategory
		"CATEGORIES" -> GAEvents.Source.CategoryItems
		"DEFAULT" -> defaultSource
		"TAGS" -> GAEvents.Source.Tags
		"SERIES" -> GAEvents.Source.CategoryItems
		else -> defaultSource
	}

	// Products list and pagination
	private val _loadedProducts: MutableList<Product> = mutableListOf()
	/**
	 * Exposes the backing list itself, typed read-only, so later appends and clears show through
	 * it.
	 */
	val loadedProducts: List<Product> get() = _loadedProducts
	/**
	 * Starts true so the first page can load, then is overwritten by each response in
	 * applyResponse.
	 */
	var hasNextPage = true
	var user: User? = null

	var loaded = false

	val filters: MutableList<ProductFilter> = mutableListOf()
	val selectedFilterCodes: MutableList<String> = mutableListOf()
	val filterSwitches: MutableList<ProductFilterSwitch> = mutableListOf()
	/**
	 * Set by applyFilter when any part of the selection differs, and cleared only when
	 * setInteractive starts a full reload.
	 */
	private var filtersChanged = false
	/**
	 * Used in updateFilterState: a price range equal to this one does not count as an applied
	 * filter.
	 */
	var initialFilterPrices: ProductFilterPrices? = null
	var filterPrices: ProductFilterPrices? = null
	var series: Series? = null
	/**
	 * onShow and onHide switch this to external progress for one reload; the user job puts it back
	 * to inner progress.
	 */
	private var progressType = ProgressType.INNER_PROGRESS

	override fun setInteractive(initialLoad: Boolean) {
		setupHeader()

		// With initialLoad false and no filter change, the stored products and filter and sort
		// state are pushed to the view again without any request.
		var shouldReloadMain = initialLoad || filtersChanged

		if (!shouldReloadMain) {
			updateFilterState()
			updateSortState()
			onFiltersReset()
			resetTotalCount(this)
			updateView()
			return
		}

		// These must be cleared before launching. _loadedProducts.size is the paging offset, and new
		// pages are appended to it.
		filtersChanged = false
		_loadedProducts.clear()
		series = null
		banner = null

		// awaitAll waits for all five jobs; they run concurrently, so none of them may depend on
		// another's result.
		launch(progressType, { ProductFiltersCallback(this, 1).invoke(it) }) {
			// Fetch filters as well
			listOf(
					async { loadProducts() },
					async { loadFilteredProducts() },
					async { setupShowCase() },
					async { getLocalData() },
					async {
						user = DataStore.getUser()
						// Resetting here means the external progress requested by onShow or onHide
						// covers only the reload it started.
						progressType = ProgressType.INNER_PROGRESS
					}

			).awaitAll()
		}
	}

	override fun onShow() {
		progressType = ProgressType.EXTERNAL_PROGRESS
		setInteractive(true)
	}

	override fun loadNextPage() {
		// Uses no progress indicator; the next offset comes from the number of products already
		// loaded.
		launch(ProgressType.NO_PROGRESS, { ProductFiltersCallback(this, 2).invoke(it) }) {
			loadProducts()
		}
	}


	private suspend fun loadProducts(): ProductListResponse {
		// Only selected switches are sent, as tags after the brand codes; for example brandCodes
		// ["a"] and a selected switch of type "b" give tags ["a", "b"].
		val filterSwiches = if (filterSwitches.isEmpty()) emptyList() else filterSwitches
				.filter { it.selected }
				.map { it.type }
		val filterCodes = if (selectedFilterCodes.isEmpty()) emptyList() else selectedFilterCodes.toList()
		// The sort order comes from the selected entry in the sort list, else from the given sort
		// code. It is null when neither is there.
		val orderBy = sorts?.find { it.selected }?.code ?: getQueryParam()

		// The page request carries the user's codes, switches, price range and sort, and is sent
		// at the offset of the current loaded count.
		val response = fetchProductsPage(ListCatalogProductsRequest(
				baseStore = DataStore.getBaseStore(),
				priceGroup = DataStore.getPriceGroup(),
				promoId = promoId,
				nextPeriodPrice = DataStore.isNextPriceMode(),
				vip = DataStore.getCatalogVipFilter(),
				text = searchQuery,
				tags = brandCodes + filterSwiches,
				properties = typeCodes + filterCodes,
				categories = listOfNotNull(categoryCode),
				priceMin = filterPrices?.from,
				priceMax = filterPrices?.to,
				sort = orderBy,
				type = sourceType,
				virtual = virtualState.name,
				codes = getPageParams(_loadedProducts.size)
		))
		// Analytics receives only this page's products, not the whole list.
		sendViewAnalytics(response.products)
		return response
	}

	/** The sort code given with the screen; the selected entry of the sort list wins over it. */
	protected abstract fun getQueryParam(): String?
	protected open suspend fun sendViewAnalytics(products: List<Product>) {}

	/**
	 * Sends only the codes given to the constructor, with no user selection, price or sort, so the
	 * filter data stays the same whatever the user has picked.
	 */
	private suspend fun loadFilteredProducts(): ProductListResponse {
		return fetchProducts(
				request = ListCatalogProductsRequest(
						baseStore = DataStore.getBaseStore(),
						priceGroup = DataStore.getPriceGroup(),
						promoId = promoId,
						nextPeriodPrice = DataStore.isNextPriceMode(),
						vip = DataStore.getCatalogVipFilter(),
						text = searchQuery,
						tags = brandCodes,
						properties = typeCodes,
						categories = listOfNotNull(categoryCode),
						type = sourceType,
						virtual = virtualState.name
				)
		)
	}

	/**
	 * Receives the current loaded count; returning null sends no product codes with the page
	 * request.
	 */
	protected open fun getPageParams(getProductsSize: Int): List<String>? {
		return null
	}

	open fun onProductsLoaded(response: ProductListResponse) {}

	open fun onFiltersReset() {}

	override fun onRefresh() {
		launch(ProgressType.EXTERNAL_PROGRESS_NO_BACK, { ProductFiltersCallback(this, 0).invoke(it) }) {
			DataStore.isComposeEnabled()

		}
	}

	private fun updateView() {
		// The last argument is true as soon as a price range is set, even one equal to
		// initialFilterPrices, which updateFilterState does not count.
		view.fillProducts(
				_loadedProducts,
				hasNextPage,
				filterPrices != null
						|| selectedFilterCodes.isNotEmpty()
						|| filterSwitches.any { it.selected })
	}

	/**
	 * Appends rather than replaces, so a fresh load relies on setInteractive having cleared the
	 * list first.
	 */
	fun applyResponse(response: ProductListResponse) {
		_loadedProducts.addAll(response.products)
		hasNextPage = response.hasNextPage

		updateTotalCount(response.total)

		// A given sort code forces the matching entry to be the only selected one in every
		// response.
		val sortCode = getQueryParam()
		// With sort code "PRICE", every entry is deselected and the "PRICE" entry, if present,
		// becomes the only selected one; if no entry matches, none stays selected.
		sortCode.let {
			if (it != null) {
				response.sortsSwitch?.forEach { sort ->
					sort.selected = false
					if (sort.code == sortCode)
						sort.selected = true
				}
			}
		}

		// The sort list is taken from the first response only; later pages do not replace it.
		if (sorts == null) sorts = response.sortsSwitch

		updateSortState()
		updateView()
	}

	fun updateFilterState() {
		val filtersApplied = selectedFilterCodes.isNotEmpty()
				|| (filterPrices != null && filterPrices != initialFilterPrices)
				|| !filterSwitches.all { !it.selected }

		val filtersEnabled = filters.isNotEmpty()

		defaultFilter = SortFilterState(filtersApplied, filtersEnabled)
	}

	/**
	 * The first flag means a sort other than "DEFAULT" is selected, and the second means some
	 * products are loaded; with no sorts both are false.
	 */
	private fun updateSortState() {
		if (sorts.isNullOrEmpty()) {
			currentFilter = SortFilterState(false, false)
			return
		}

		val selectedOrdering = sorts?.find { it.selected }?.code
		val sortingApplied = _loadedProducts.isNotEmpty()

		currentFilter = SortFilterState(
				selectedOrdering != null && selectedOrdering != "DEFAULT",
				sortingApplied
		)
	}

	/**
	 * Requires navigationPresenter to be a BaseActivity and view to be a BaseFragment attached to
	 * an activity, or these casts throw.
	 */
	protected open fun setupHeader() {
		(navigationPresenter as BaseActivity).setSoftInputAdjustResize(false)
		val header = (view as BaseFragment<*>).baseActivity!!.header
		header.showTitle(getString(R.string.title_favorites), true)
	}

	/**
	 * Drops every user selection and forces a full reload, even though filtersChanged is left
	 * unset.
	 */
	override fun onHide() {
		progressType = ProgressType.EXTERNAL_PROGRESS
		selectedFilterCodes.clear()
		filters.forEach { it.values.forEach { it.selected = false } }
		filterSwitches.forEach { it.selected = false }
		filterPrices = null
		setInteractive(true)
	}

	/**
	 * Only stores the selection; the new products are fetched on the next setInteractive.
	 */
	override fun applyFilter(filterApply: FilterWrapper) {
		val filterCodes = filterApply
				.filters
				.filter { it.hasSelected }
				.flatMap { it.selectedValue }
				.map { it.code }

		// The comparison is order-sensitive, so the same codes in a different order also count as
		// a change.
		if (selectedFilterCodes != filterCodes) {
			filters.clear()
			filters.addAll(filterApply.filters)

			selectedFilterCodes.clear()
			selectedFilterCodes.addAll(filterCodes)
			filtersChanged = true
		}

		if (filterSwitches != filterApply.filtersSwitch) {
			filterSwitches.clear()
			filterSwitches.addAll(filterApply.filtersSwitch)
			filtersChanged = true
		}

		if (filterPrices != filterApply.filterPrices) {
			filterPrices = filterApply.filterPrices
			filtersChanged = true
		}
	}

	protected open suspend fun fetchProductsPage(request: ListCatalogProductsRequest): ProductListResponse {
		// The loaded count is passed as the offset, next to the request.
		return ApiBuilder.gateService.listProducts(request, _loadedProducts.size)
	}

	protected open suspend fun fetchProducts(request: ListCatalogProductsRequest): ProductListResponse {
		return ApiBuilder.gateService.listProductFilters(request)
	}
}
