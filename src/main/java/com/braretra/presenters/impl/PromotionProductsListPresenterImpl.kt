/*
 * Drives a screen where the user picks products from a promotion's lists and adds them to the
 * cart. loadData fetches the promotion through the gate API and corrects its lists, then rebuilds
 * the shared products list from the current list, filtering by that list's query and sorting by
 * its sort type. Quantity changes are checked against the list's count and sum caps in
 * getIncreaseState, and updateTotalPrice re-sums the priced quantities of every list. apply checks
 * the minimums and list rules, sends only changed or newly chosen items, and on success reports
 * analytics and navigates back. Several members dereference promotion with !!, so they need
 * loadData to have stored it first.
 */
package com.braretra.presenters.impl

import android.graphics.Rect
import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.ApiBuilder
import com.braretra.GAEvents
import com.braretra.Prefs
import com.braretra.ScreenAction
import com.braretra.models.contract.data.gate.AddPromoBody
import com.braretra.models.contract.data.gate.AddPromoProductItem
import com.braretra.models.contract.data.gate.GateResponse
import com.braretra.models.contract.data.gate.PromotionSearchPage
import com.braretra.models.contract.data.gate.UpsalePromotion
import com.braretra.models.contract.data.gate.UpsalePromotionList
import com.braretra.models.contract.data.gate.UpsalePromotionListProduct
import com.braretra.models.contract.data.gate.UpsalePromotionSummary
import com.braretra.models.contract.data.screenhelper.PromoIncreaseState
import com.braretra.models.contract.data.screenhelper.PromoPrice
import com.braretra.models.contract.data.screenhelper.ShowcaseAlertPosition
import com.braretra.models.contract.data.screenhelper.Sort
import com.braretra.models.contract.data.screenhelper.SortType
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.PromotionProductsListPresenter
import com.braretra.utils.formatDecimal
import com.braretra.views.contract.PromotionProductsListView
import com.braretra.views.impl.fragments.PromotionProductsListFragment
import io.reactivex.Single
import java.math.BigDecimal
import java.util.Locale

class PromotionProductsListPresenterImpl(
	override val promoSummary: UpsalePromotionSummary,
	val fromSplit: Boolean,
	val isReplaceable: Boolean,
	private val promoId: Long
): ProductPresenterImpl<PromotionProductsListView>(), PromotionProductsListPresenter {

	/**
	 * Set by onApplyClick and onRefresh so that the next loadData fetches again even though a
	 * promotion is cached; cleared only after a fetched promotion has been rebuilt into the list,
	 * title and total.
	 */
	private var reloadRequested = false
	override var promotion: UpsalePromotion? = null
	/**
	 * When isReplaceable, this is overwritten by the fetched promotion's code, and an absent code
	 * becomes an empty string.
	 */
	private var promoCode: String = ""
	private var promoMainListCode: String? = null

	override val source = GAEvents.Source.Promo
	override val products: MutableList<UpsalePromotionListProduct> = mutableListOf()
	/**
	 * This reports the current list's selected money amount, not its count.
	 */
	override val totalSum: Double get() = promotionList.selectedSum.toDouble()
	/**
	 * Serves as the index of the current list within promotion.lists; onListSelected writes it and
	 * promotionList reads it.
	 */
	override var totalCount: Int = 0
	override val sort: SortType get() = promotionList.sort

	fun setPromoCode(code: String) {
		promoCode = code
	}
	/**
	 * Resolved again on every read. When the promotion has no lists, each read returns a fresh
	 * placeholder with code "0", so a query or sort written to it is not kept. Otherwise an index
	 * at or beyond the list count throws.
	 */
	override val promotionList: UpsalePromotionList
		get() = promotion!!.lists.let {
			when {
				it.isEmpty() -> UpsalePromotionList("0", PromotionSearchPage())
				else -> it[totalCount]
			}
		}

	override var isAllSelected: Boolean = false

	override fun loadData(initializing: Boolean) {
		view.navigation.setSoftInputMode(false)
		view.navigation.setFooterVisible(false)

		updateTitle()
		// Fetches on first load, after a requested reload, or when nothing is cached; otherwise
		// the cached lists are shown again with no network call.
		if (initializing || reloadRequested || promotion == null) {
			// doOnSuccess stores and corrects the promotion before the observer runs, so
			// reloadProducts and updateTotalPrice in the observer already read the new lists.
			requestPromotion().doOnSuccess { promotion ->
				this@PromotionProductsListPresenterImpl.promotion = promotion
				this@PromotionProductsListPresenterImpl.promotion?.correctLists()
				if (isReplaceable) {
					promoCode = promotion.promotionCode ?: ""
					promoMainListCode = promotion.mainListCode
				}
			}.subscribe(BasePresenterImpl.DefaultLambdaObserver<UpsalePromotion> {
				reloadProducts()
				updateTitle()
				view.showProducts()
				updateTotalPrice()
				reloadRequested = false
			})
		} else {
			view.showProducts()
		}
	}

	/**
	 * The analytics source is ReplaceableGift for replaceable promotions and Promo otherwise; the
	 * product's own flag is updated after reporting.
	 */
	override fun setProductSelected(product: UpsalePromotionListProduct, newState: Boolean) {
		onFavoriteChanged(
			if (isReplaceable) GAEvents.Source.ReplaceableGift else GAEvents.Source.Promo,
			product.toProduct(),
			newState
		)
		product.inFavourites = newState
	}

	/**
	 * A reload is requested and PROMO_ADD is sent only when an applied quantity disagrees with the
	 * local cart; otherwise the click does nothing.
	 */
	override fun onApplyClick() {
		if (hasCartMismatch()) {
			reloadRequested = true
			sendPromoAddAction()
		}
	}

	/**
	 * Toggles between all products of the current list and only those with a positive quantity or
	 * baggedForWishlist.
	 */
	override fun onClearPromotions() {
		isAllSelected = !isAllSelected
		reloadProducts()
		view.showEmpty()
	}

	/**
	 * Lowers the quantity by the product's multiplier and clamps it at zero. For example, quantity
	 * 3 with multiplier 2 becomes 1, and the next click gives 0 rather than -1. A product already
	 * at zero is ignored.
	 */
	override fun onProductClick(product: UpsalePromotionListProduct) {
		if (product.quantity == 0) return
		val quantity = product.quantity - product.multiplier
		product.quantity = if (quantity < 0) 0 else quantity
		updateTotalPrice()
	}

	override fun openPromotion(navigation: NavigationPresenter) {
		navigation.showFragment(PromotionProductsListFragment().withPresenter(this))
	}

	override fun onBack() {
		Prefs.instance.showcaseProrogue = true
	}

	override fun onRectChanged(rectangle: Rect) {
		navigation.showScreenShowcase(
			rect = rectangle,
			text = getString(R.string.message_showcase_prorogue),
			title = getString(R.string.title_showcase_prorogue),
			position = ShowcaseAlertPosition.BOTTOM,
			isBlockUi = true
		)
	}

	/**
	 * The query is stored on the current list itself, so each list keeps its own filter when
	 * onListSelected switches between them.
	 */
	override fun onQueryChanged(query: String) {
		promotionList.query = query
		reloadProducts()
		view.showEmptyState()
	}

	override fun onSortSelected(sort: SortType) {
		// Choosing the sort already in use returns early without rebuilding the list.
		if (promotionList.sort == sort) return
		promotionList.sort = sort
		reloadProducts()
		view.showEmpty()
	}

	override fun onListSelected(position: Int) {
		totalCount = position
		reloadProducts()
		view.showEmpty()
	}

	override fun onSortClick() {
		navigation.showSortDialog(buildSortOptions(promotionList.sort))
	}

	override fun onRefresh() {
		reloadRequested = true
		sendPromoAddAction()
	}

	override fun onProductAdded(product: UpsalePromotionListProduct) {
		navigation.showScreenProductDetails(
			product.productCode,
			product.productCode,
			isPromo = true,
			source = GAEvents.Source.PromoProductDetails,
			promoPrice = PromoPrice(product.blackPrice, product.catalogPrice, product.points, product.basePrice)
		)
	}

	/**
	 * Raises the quantity to nextCount only after checks in this order: the list-wide count and
	 * sum caps, then the product's maxCount, then stock unless promoCounter is set. Each rejection
	 * only shows a toast and leaves the quantity unchanged.
	 */
	override fun onProductRemoved(product: UpsalePromotionListProduct) {
		when (getIncreaseState(product)) {
			PromoIncreaseState.FOR_QUANTITY -> {
				val message = String.format(
					getString(R.string.message_max_products_quantity),
					promotionList.maxQuantity
				)
				view.navigation.showToast(message)
			}
			PromoIncreaseState.FOR_SUM -> {
				var message = getString(R.string.toast_max_total_price)
				// The currency symbol is taken from the first product of the current list.
				val currencySymbol = promotionList.products.correctedResults[0].basePrice?.correctedSymbol ?: ""
				message = String.format(message, promotionList.maxTotalPrice, currencySymbol)
				view.navigation.showToast(message)
			}
			else -> {
				if (!product.isLessMaxCount) {
					view.navigation.showToast(
						String.format(
							getString(R.string.toast_max_product_quantity),
							product.maxCount
						)
					)
				} else {
					// The stock check against availableQuantity is skipped when the promotion
					// summary has promoCounter set.
					if (!promoSummary.promoCounter) {
						if (product.nextCount > product.availableQuantity) {
							view.navigation.showToast(
								getString(R.string.toast_exceeds_stock_balance),
								iconResId = R.drawable.ic_warning_sign
							)
							return
						}
					}
					product.quantity = product.nextCount
					updateTotalPrice()
				}
			}
		}
	}

	/**
	 * Sums priceValue times quantity over every list, not only the current one, and skips products
	 * with no price or a non-positive quantity. For example, products at 12.50 with quantities 2
	 * and 3 in different lists give 62.50. The symbol comes from the current list's first product
	 * and is empty when that list has none.
	 */
	private fun updateTotalPrice() {
		var sum = BigDecimal(0)
		this.promotion!!.lists.forEach { promotionList ->
			promotionList.products.correctedResults.forEach { product ->
				if (product.priceValue == null) return@forEach
				if (product.quantity <= 0) return@forEach
				sum += product.priceValue!! * BigDecimal(product.quantity)
			}
		}
		var sumText = sum.formatDecimal()
		val currencySymbol = promotionList.products.correctedResults.getOrNull(0)?.basePrice?.correctedSymbol ?: ""
		sumText = "$sumText $currencySymbol"
		view.showData(sumText)
	}

	private fun updateTitle() = promotion?.let { promotion ->
		view.navigation.header.showToolbarBackWithTitle(title = promotion.name.orEmpty())
	}

	/**
	 * The count cap is tested first, so a step that breaks both caps reports FOR_QUANTITY. For
	 * example, selectedCount 4 with correctIncreaseMultiplier 2 against maxQuantity 5 gives 6 > 5,
	 * which is FOR_QUANTITY. With no maxTotalPrice there is no sum limit.
	 */
	override fun getIncreaseState(product: UpsalePromotionListProduct): PromoIncreaseState {
		return when {
			promotionList.selectedCount == promotionList.maxQuantity || promotionList.selectedCount + product.correctIncreaseMultiplier > promotionList.maxQuantity -> PromoIncreaseState.FOR_QUANTITY
			promotionList.maxTotalPrice == null -> PromoIncreaseState.NO_LIMITS
			(promotionList.selectedSum + product.nextSum) > promotionList.maxTotalPrice!! -> PromoIncreaseState.FOR_SUM
			else -> PromoIncreaseState.NO_LIMITS
		}
	}

	private fun reloadProducts() {
		// The view reads this same instance, so it is cleared and refilled in place rather than
		// replaced.
		products.clear()
		products += getFilteredProducts()
	}

	/**
	 * Matches the trimmed query case-insensitively as a substring of name or art, using
	 * Locale.ROOT. A null or blank query skips filtering, and sorting is applied in both cases.
	 */
	private fun getFilteredProducts(): List<UpsalePromotionListProduct> {
		val products = getSourceProducts()
		val query = promotionList.query?.trim()?.toLowerCase(Locale.ROOT)
		val sort = promotionList.sort
		return when {
			query.isNullOrBlank() -> sortByType(sort, products)
			else -> sortByType(sort, products.filter {
				val nameContains = it.name.toLowerCase(Locale.ROOT).contains(query)
				val artContains = it.art.toLowerCase(Locale.ROOT).contains(query)
				nameContains || artContains
			})
		}
	}

	/**
	 * Each applied product of every list is matched to a local cart item by productId equal to
	 * productCode. A missing item, including when there is no local cart, or a different count is
	 * a mismatch. With no promotion the result is false.
	 */
	private fun hasCartMismatch(): Boolean {
		promotion?.lists?.forEach {
			it.products.applied.forEach { product ->
				val cartItem = Prefs.instance.localCart?.products?.firstOrNull { it.productId == product.productCode }
				if (cartItem == null || cartItem.count != product.quantity) {
					return true
				}
			}
		}
		return false
	}

	private fun buildSortOptions(current: SortType): List<Sort> {
		val sorts = listOf(
			Sort(SortType.ASC_PRICE),
			Sort(SortType.DESC_PRICE),
			Sort(SortType.DEFAULT)
		)
		// Marks the fixed option whose type is identical to the current sort, so the dialog shows
		// it as chosen.
		sorts.find { it.type === current }?.selected = true
		return sorts
	}

	/**
	 * Builds one request item per changed or newly chosen product across all lists, tagged with
	 * its list code and poolId.
	 */
	private fun buildAddPromoItems(): List<AddPromoProductItem> {
		val addedItems = mutableListOf<AddPromoProductItem>()
		for (list in this.promotion!!.lists) {
			collectProducts(list, false).forEach { p ->
				addedItems.add(AddPromoProductItem(list.listCode, p.productCode, p.quantity, p.poolId))
			}
		}
		return addedItems
	}

	private fun getApplyState(): PromoIncreaseState {
		return when {
			// Only the current list is checked against its minimums, and the minimum count is
			// tested before the minimum sum.
			promotionList.selectedCount < promotionList.minQuantity -> PromoIncreaseState.FOR_QUANTITY
			promotionList.selectedSum < promotionList.minTotalPrice -> PromoIncreaseState.FOR_SUM
			else -> PromoIncreaseState.NO_LIMITS
		}
	}

	private fun sortByType(type: SortType, products: List<UpsalePromotionListProduct>): List<UpsalePromotionListProduct> {
		return when (type) {
			SortType.ASC_PRICE -> products.sortedBy { it.formattedPrice.redPriceValue }
			SortType.DESC_PRICE -> products.sortedByDescending { it.formattedPrice.redPriceValue }
			// DEFAULT keeps the order in which the products arrived.
			SortType.DEFAULT -> products
		}
	}

	private fun getSourceProducts(): List<UpsalePromotionListProduct> {
		return when {
			isAllSelected -> promotionList.products.correctedResults.filter { it.quantity > 0 || it.baggedForWishlist > 0 }
			else -> promotionList.products.correctedResults
		}
	}

	// With isMetrica only the quantity added on top of the already applied one is reported
	private fun collectProducts(list: UpsalePromotionList, isMetrica: Boolean): List<UpsalePromotionListProduct> {
		val addProducts = mutableListOf<UpsalePromotionListProduct>()

		// Without isMetrica, any quantity change to an applied product, a reduction included, adds
		// the current product with its full quantity. With isMetrica only increases count,
		// reported as the difference: applied 2 and now 5 gives a copy with 3. Applied products
		// missing from correctedResults are skipped.
		for (i in list.products.applied) {
			val adaptedCurrent = list.products.correctedResults.find { it.productCode == i.productCode } ?: continue
			if (!isMetrica && adaptedCurrent.quantity != i.quantity) {
				addProducts.add(adaptedCurrent)
			} else if (isMetrica && adaptedCurrent.quantity > i.quantity) {
				addProducts.add(adaptedCurrent.copy(quantity = adaptedCurrent.quantity - i.quantity))
			}
		}

		// Products not yet applied but given a positive quantity are added with their full
		// quantity in both modes.
		val selectedProducts = list.products.correctedResults
			.filter { it.quantity > 0 && !it.isApplied }

		addProducts.addAll(selectedProducts)
		return addProducts
	}

	private fun requestPromotion(): Single<UpsalePromotion> {
		return ApiBuilder.instance.gate.getPromotion(promoSummary.promoId)
	}

	private fun sendPromoAddAction() {
		view.sendAction(ScreenAction.Action.PROMO_ADD.name)
	}

	override fun apply(isForce: Boolean) {
		when (getApplyState()) {
			PromoIncreaseState.FOR_QUANTITY -> view.navigation.showToast(
				String.format(
					getString(R.string.toast_minimum_choose_quantity),
					promotionList.minQuantity
				)
			)
			PromoIncreaseState.FOR_SUM -> {
				var message = getString(R.string.toast_min_total_price)
				val currencySymbol = promotionList.products.correctedResults.getOrNull(0)?.basePrice?.correctedSymbol ?: ""
				message = String.format(message, promotionList.minTotalPrice, currencySymbol)
				view.navigation.showToast(message)
			}
			else -> {
				val totalCount = promotion!!.lists.map { it.selectedCount }.sum()
				// For oneTimeInfo promotions and no force, apply stops silently unless the
				// selected counts of all lists add up to their summed maxQuantity. For example,
				// maxima 2 and 3 with 4 selected only hides the progress and returns.
				if (promoSummary.oneTimeInfo && !isForce) {
					val maxCount = promotion!!.lists.map { it.maxQuantity }.sum()
					if (totalCount < maxCount) {
						view.hideProgress()
						return
					}
				}
				// When selectFromAll is off, choosing from more than one list is refused.
				if (!promoSummary.selectFromAll) {
					val count = promotion!!.lists.filter { it.selectedCount > 0 }.size
					if (count > 1) {
						view.navigation.showToast(getString(R.string.message_promo_select_from_one_list_only))
						return
					}
				}
				val addProducts = buildAddPromoItems()
				if (addProducts.isEmpty()) {
					view.navigation.showToast(getString(R.string.toast_select_at_least_one))
					return
				}
				val addPromoBody = AddPromoBody(promoId = this.promoSummary.promoId, products = addProducts)
				view.setProgress(true)
				ApiBuilder.instance.gate.addPromoProduct(addPromoBody)
					.subscribe(BasePresenterImpl.DefaultLambdaObserver<GateResponse>(true) { response ->
						if (response.isSuccess) {
							sendPromoAddAction()
							GAEvents.view.addToCart(
								if (isReplaceable) GAEvents.Source.ReplaceableGift else GAEvents.Source.Promo,
								null
							)
							// The in-memory promotion has not been refetched at this point, so
							// current quantities are still compared with the previously applied
							// ones to find the increases reported to analytics.
							val allAddedProducts = mutableListOf<UpsalePromotionListProduct>()
							for (promotionListItem in this.promotion?.lists.orEmpty()) {
								allAddedProducts.addAll(collectProducts(promotionListItem, true))
							}
							if (allAddedProducts.isNotEmpty()) {
								GAEvents.view.promoAddToCart(allAddedProducts)
							}
							view.navigation.showToast(getString(R.string.toast_products_added))
							view.navigation.back()
							// When opened from a split screen, a second back step also leaves that
							// screen.
							if (fromSplit) {
								view.navigation.back()
							}
						} else {
							// On failure the progress is turned off, and the server's message is
							// shown, or a generic error when that message is blank.
							view.setProgress(false)
							val responseMessage = response.message
							val message = if (responseMessage.isNullOrBlank())
								getString(R.string.toast_error) else responseMessage
							view.navigation.showToast(message)
						}
					})
			}
		}

	}
}
