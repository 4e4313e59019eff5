/*
 * Drives a screen where the user picks product quantities inside one promotion's product lists and
 * submits the selection to the cart. The promotion is fetched once. promotionList resolves to the
 * list at the current position, or to a placeholder when the promotion has no lists. Each quantity
 * change is written to that list's applied collection and to its matching correctedResults entry,
 * and then totals are recomputed across all lists. displayedProducts is rebuilt from either
 * correctedResults or the applied collection, depending on the applied-only switch. On submission,
 * each list's selection is compared with the promotion's previously applied products to decide
 * what is sent and which quantities go to analytics.
 */
package com.alvatra.presenters.impl

import android.graphics.Rect
import com.alvatra.ApiBuilder
import com.alvatra.GAEvents
import com.alvatra.Prefs
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.utils.title
import com.alvatra.models.contract.data.gate.PromotionSearchPage
import com.alvatra.models.contract.data.gate.UpsalePromotion
import com.alvatra.models.contract.data.gate.UpsalePromotionList
import com.alvatra.models.contract.data.gate.UpsalePromotionListProduct
import com.alvatra.models.contract.data.gate.UpsalePromotionSummary
import com.alvatra.models.contract.data.gate.body.AddPromoBody
import com.alvatra.models.contract.data.gate.body.AddPromoProductItem
import com.alvatra.models.contract.data.screenhelper.PromoHelper
import com.alvatra.models.contract.data.screenhelper.PromoIncreaseState
import com.alvatra.models.contract.data.screenhelper.PromoPrice
import com.alvatra.models.contract.data.screenhelper.PromoProductChangeState
import com.alvatra.models.contract.data.screenhelper.ShowcaseAlertPosition
import com.alvatra.models.contract.data.screenhelper.SortType
import com.alvatra.modules.base.R
import com.alvatra.presenters.contract.PromotionProductsListPresenterV4
import com.alvatra.utils.formatPrice
import com.alvatra.views.contract.PromotionProductsListViewV4
import com.alvatra.views.impl.fragments.PromotionProductsListFragmentV4
import java.math.BigDecimal
import com.alvatra.DataStore
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.gate.AddPromoResponse
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.views.contract.setTitle
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.AlertPromoApplyFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * promoSummary supplies the promoId used in every request and the promoCounter, oneTimeInfo and
 * selectFromAll flags, which change the quantity checks and the submission rules.
 */
class PromotionProductsListPresenterImplV4(
    val promoSummary: UpsalePromotionSummary
) : ProductPresenterImpl<PromotionProductsListViewV4>(),
    PromotionProductsListPresenterV4 {

    /**
     * Stays null until fetchPromotion completes. promotionList and the submission path
     * force-unwrap it, so they must not run before a load has finished.
     */
    override var promotion: UpsalePromotion? = null
    /**
     * When true, only applied products are shown, search filters them locally, the sort control is
     * hidden and hasNextPage is false.
     */
    var isOnlyApplied: Boolean = false

    val currentSort: SortType
        get() = promotionList.sort

    /**
     * Index into promotion.lists, read through count by promotionList. It is not bounds-checked
     * here.
     */
    private var position = 0
    /**
     * Set by showCart so that the next setInteractive refetches the promotion instead of redrawing
     * cached state.
     */
    private var pendingLoad = false
    /**
     * The same instance is exposed as promotionProducts and is cleared and refilled in place, so a
     * view holding the reference sees every rebuild.
     */
    private val displayedProducts = mutableListOf<UpsalePromotionListProduct>()

    val source = GAEvents.Source.Promo

    // Whether the showcase of the applied-only switch was seen (SHOWCASE_PROMO_APPLIED).
    private var promoShowcaseShown = true

    /**
     * The cast fails with ClassCastException if navigationPresenter is not a MainActivity. The
     * result chooses which price is used in sums and limits.
     */
    private val isAuthorized get() = (navigationPresenter as MainActivity).isAuthorized

    private val header get() = (navigationPresenter as BaseActivity).header

    /**
     * Refetches when first initializing, after showCart set pendingLoad, or when nothing has been
     * loaded yet. Otherwise it redraws the existing state without a request. The bottom bar is
     * hidden on both paths.
     */
    override fun setInteractive(initializing: Boolean) {
        navigationPresenter.setBottomBarVisible(false)
        header.setTitle(getString(R.string.G7))
        if (initializing || pendingLoad || promotion == null) {
            // The callback rebuilds the displayed list, shows the data and totals, and clears
            // pendingLoad so that later calls take the cached path.
            launch(
                onError = {
                    rebuildDisplayedList()
                    updateHeaderState()
                    header.showToolbarCheckButton(isOnlyApplied, !promoShowcaseShown)
                    view.showData()
                    updateSelectedTotals()
                    pendingLoad = false
                }
            ) {
                // Read before the fetch so that the callback can pass !promoShowcaseShown to
                // showToolbarCheckButton.
                promoShowcaseShown = DataStore.isShownCasePromoApplied()
                fetchPromotion()
            }
        } else {
            updateHeaderState()
            // On the cached path the second argument is fixed to false, whatever the showcase flag
            // holds.
            header.showToolbarCheckButton(isOnlyApplied, false)
            view.setLoadingState(false, true)

            updateSelectedTotals()
        }
    }

    /**
     * Elvis binds tighter than the comparison, so this is (size ?: 0) > 1. A null promotion or a
     * single list gives false, and two lists give true.
     */
    override fun isLoading(): Boolean = promotion?.lists?.size ?: 0 > 1

    val promotionCount: Int
        get() = position

    override val count: Int
        get() = promotionCount

    /**
     * Only stores the index. scrollToPosition is the caller that also rebuilds the list and
     * refreshes the view.
     */
    fun setPosition(position: Int) {
        this.position = position
    }

    /**
     * A null list or an empty applied collection gives 0. Applied quantities 2 and 3 give 5.
     */
    override fun countProducts(list: UpsalePromotionList?): Int {
        var sum = 0
        for (product in list?.products?.applied.orEmpty()) {
            sum += product.quantity
        }
        return sum
    }

    /**
     * Used for PromoHelper.appliedList, so the details screen can check limits against the other
     * products only. With applied A=2 and B=3, excluding A gives 3.
     */
    fun sumQuantityExcept(list: UpsalePromotionList, productCode: String): Int {
        var sum = 0
        for (product in list.products.applied) {
            if (product.productCode != productCode) {
                sum += product.quantity
            }
        }
        return sum
    }

    /**
     * Raises the product by one step to nextCount, after three checks in order: the list-wide
     * quantity or sum limits, the product's own maxCount, and then stock.
     */
    override fun selectProduct(product: UpsalePromotionListProduct?) {
        product ?: return
        when (getPromoIncreaseState(product)) {
            PromoIncreaseState.FOR_QUANTITY -> {
                // Shows the list's maxQuantity in the message.
                val errorText = String.format(getString(R.string.m6), promotionList.maxQuantity)
                navigationPresenter.showToast(errorText)
            }

            // The currency symbol comes from the first product in correctedResults.
            PromoIncreaseState.FOR_SUM -> {
                val errorText = String.format(
                    getString(R.string.f9),
                    promotionList.maxTotalPrice,
                    promotionList.products.correctedResults[0].basePrice?.correctedSymbol ?: ""
                )
                navigationPresenter.showToast(errorText)
            }

            else -> {
                if (!product.isLessMaxCount()) {
                    val errorText = String.format(getString(R.string.e9), product.maxCount)
                    navigationPresenter.showToast(errorText)
                    return
                }
                // The stock check is skipped entirely for promotions with promoCounter set.
                if (!promoSummary.promoCounter && product.nextCount > product.availableQuantity) {
                    val errorText = getString(R.string.b9)
                    navigationPresenter.showToast(errorText, whiteIconResId = R.drawable.y0)
                    return
                }
                // If the applied collection already holds an entry with this code, possibly
                // another instance, only its quantity is synced. Otherwise this product object
                // itself is added.
                product.quantity = product.nextCount
                findAppliedProduct(product.productCode)?.let {
                    it.quantity = product.quantity
                } ?: run {
                    promotionList.products.applied.add(product)
                }
                // Keeps the full-results copy in step, so the product shows the same quantity in
                // both display modes.
                findCorrectedProduct(product.productCode)?.quantity = product.quantity
                view.showUpsaleProduct(product)
                updateSelectedTotals()
            }
        }
    }

    /**
     * Checks the quantity limit first and the sum limit second. With maxQuantity 10, applied 8 and
     * an increase multiplier of 3, 8 + 3 = 11 > 10 gives FOR_QUANTITY. A null product gives
     * NO_LIMITS.
     */
    override fun getPromoIncreaseState(product: UpsalePromotionListProduct?): PromoIncreaseState {
        product ?: return PromoIncreaseState.NO_LIMITS
        return if (countProducts(promotionList)
                .let { it == promotionList.maxQuantity || it + product.correctIncreaseMultiplier > promotionList.maxQuantity }
        ) {
            PromoIncreaseState.FOR_QUANTITY
        } else {
            // With no maxTotalPrice, the list has no sum limit.
            if (promotionList.maxTotalPrice == null) {
                PromoIncreaseState.NO_LIMITS
            } else {
                // A null nextSum counts as zero. The comparison is strict, so reaching exactly
                // maxTotalPrice is still allowed.
                val sum = promotionList.selectedSum(isAuthorized).add(product.nextSum(isAuthorized) ?: BigDecimal.ZERO)
                val maxTotalPrice = promotionList.maxTotalPrice
                if (sum > requireNotNull(maxTotalPrice)) {
                    PromoIncreaseState.FOR_SUM
                } else {
                    PromoIncreaseState.NO_LIMITS
                }
            }
        }
    }

    /**
     * Opens the product details screen instead of changing the quantity here. PromoHelper carries
     * the list limits plus the applied count and selected sum without this product, so that screen
     * can validate its own quantity. The result returns through onProductChanged.
     */
    override fun removeProduct(product: UpsalePromotionListProduct?) {
        product ?: return
        navigationPresenter.showScreenProductDetails(
            product.productCode,
            product.productCode,
            isPromo = true,
            source = GAEvents.Source.PromoProductDetails,
            promoHelper = PromoHelper(
                quantity = product.quantity,
                maxCount = product.maxCount,
                multiplier = product.multiplier,
                price = PromoPrice(
                    blackPrice = product.blackPrice,
                    catalogPrice = product.catalogPrice,
                    points = product.points,
                    price = product.basePrice
                ),
                isShowAdd = true,
                isPromoCounter = promoSummary.promoCounter,
                availableQuantity = product.availableQuantity,
                maxQuantityList = promotionList.maxQuantity,
                maxTotalPriceList = promotionList.maxTotalPrice,
                appliedList = sumQuantityExcept(promotionList, product.productCode),
                selectedSumList = promotionList.selectedSumExcept(product.productCode, product.poolId, isAuthorized)
            )
        )
    }

    /**
     * Marks the applied-only showcase as seen in memory at once, so ensureVisible stops showing
     * it, and persists SHOWCASE_PROMO_APPLIED in the background.
     */
    override fun loadPromotions() {
        promoShowcaseShown = true
        launch(ProgressType.NO_PROGRESS) {
            DataStore.setBoolean(DataStore.PreferencesKeys.SHOWCASE_PROMO_APPLIED, true)
        }
    }

    /**
     * Does nothing for a null or unchanged sort. Otherwise it only stores the sort and rebuilds
     * from loaded data. No request is made, and the requests in this class send "ARTICLE_ASC".
     */
    override fun applySort(sort: SortType?) {
        if (sort == null || promotionList.sort == sort) {
            return
        }
        promotionList.sort = sort
        rebuildDisplayedList()
        updateHeaderState()
        view.showProducts()
    }

    /**
     * After this, promotionList and every list-scoped operation refer to
     * promotion.lists[position].
     */
    override fun scrollToPosition(position: Int) {
        setPosition(position)
        rebuildDisplayedList()
        updateHeaderState()
        view.showProducts()
    }

    /**
     * Lowers the quantity by one multiplier step, with a floor of 0. Quantity 3 with multiplier 2
     * becomes 1. The next call gives -1, clamped to 0. A product already at 0 returns early.
     */
    override fun applyProduct(product: UpsalePromotionListProduct?) {
        if (product == null || product.quantity == 0) {
            return
        }
        val updatedQuantity = product.quantity - product.multiplier
        product.quantity = if (updatedQuantity < 0) 0 else updatedQuantity
        findAppliedProduct(product.productCode)?.let {
            // Reaching 0 removes the entry from the applied collection. Any other result just
            // syncs its quantity.
            if (product.quantity == 0) {
                promotionList.products.applied.remove(it)
            } else if (product.quantity > 0) {
                it.quantity = product.quantity
            }
        }
        findCorrectedProduct(product.productCode)?.quantity = product.quantity
        view.showUpsaleProduct(product)
        updateSelectedTotals()
    }

    /**
     * In applied-only mode the query filters locally, and isRefreshSearch is set so that switching
     * modes later reruns it against the server. Otherwise the first page is fetched at offset 0.
     */
    override fun searchPromotions(query: String?) {
        promotionList.query = query
        if (isOnlyApplied) {
            promotionList.isRefreshSearch = true
            rebuildDisplayedList()
            view.showProducts(false)
        } else {
            promotionList.isRefreshSearch = false
            // Captured before launching, so the response is written into the list that was current
            // when the search started.
            val searchList = promotionList
            // The callback copies the selected quantities onto the fresh results before replacing
            // the old ones, so selections survive a new search.
            launch(
                ProgressType.EXTERNAL_PROGRESS,
                onError = { response -> val it = response as PromotionSearchPage
                    searchList.products.pagination = it.pagination
                    copyAppliedQuantities(it.results, searchList)
                    searchList.products.results.clear()
                    searchList.products.results.addAll(it.results)
                    searchList.correctListV4()
                    rebuildDisplayedList()
                    updateHeaderState()
                    view.showProducts(false)
                }
            ) { loadSearchPage(0) }
        }
    }

    /**
     * Paging applies only to server results, never in applied-only mode.
     */
    override val hasNextPage: Boolean
        get() = !isOnlyApplied && promotionList.products.pagination?.hasNext == true

    override fun loadNextPage() {
    }

    /**
     * Requests the page that starts after the currently displayed products, then appends it with
     * addProductsV4 after restoring the selected quantities.
     */
    override fun retry() {
        val searchList = promotionList
        launch(
            onError = { response -> val it = response as PromotionSearchPage
                searchList.products.pagination = it.pagination
                copyAppliedQuantities(it.results, searchList)
                searchList.addProductsV4(it.results)
                rebuildDisplayedList()
                view.showProducts(false, false)
            }
        ) { loadSearchPage(promotionProducts.size) }
    }

    /**
     * Shows progress against the list's quantity limit, for example "5 / 10".
     */
    override val searchQuery: String
        get() = "${countProducts(promotionList)} / ${promotionList.maxQuantity}"

    /**
     * Applies the quantity chosen on the details screen. The product is looked up by axaptaCode
     * among the displayed products, and first throws NoSuchElementException if it is not there.
     */
    override fun onProductChanged(promoProductChangeState: PromoProductChangeState?) {
        promoProductChangeState ?: return
        val product = displayedProducts.first {
            it.axaptaCode == promoProductChangeState.axaptaCode
        }
        product.quantity = promoProductChangeState.quantity
        // Same syncing as selectProduct and applyProduct, except that a product missing from
        // applied is added only when its quantity is positive.
        findAppliedProduct(product.productCode)?.let {
            if (product.quantity == 0) {
                promotionList.products.applied.remove(it)
            } else if (product.quantity > 0) {
                it.quantity = product.quantity
            }
        } ?: run {
            if (product.quantity > 0) {
                promotionList.products.applied.add(product)
            }
        }
        findCorrectedProduct(product.productCode)?.quantity = product.quantity
    }

    /**
     * Throws if there is no local cart. The promotion is stored and its lists corrected before it
     * is returned, so promotionList sees the corrected lists.
     */
    private suspend fun fetchPromotion(): UpsalePromotion {
        val promotion = ApiBuilder.gateService
            .getPromoDetails(promoSummary.promoId, DataStore.getLocalCart()!!.id, DataStore.getBaseStore(), "ARTICLE_ASC")
        this.promotion = promotion
        this.promotion?.correctListsV4()
        return promotion
    }

    /**
     * Calls addToFavorite with a callback that does nothing, then sets the local flag to newState.
     */
    override fun setProductState(product: UpsalePromotionListProduct?, newState: Boolean) {
        product ?: return
        addToFavorite(GAEvents.Source.Promo, product.toProduct(), promotion) {}
        product.inFavourites = newState
    }

    /**
     * Throws if promotion is null. With no lists, each access returns a new placeholder with
     * listCode "0", so changes made through it are not kept between accesses.
     */
    override val promotionList: UpsalePromotionList
        get() {
            return if (promotion!!.lists.isEmpty()) {
                UpsalePromotionList(
                    listCode = "0",
                    products = PromotionSearchPage()
                )
            } else {
                promotion!!.lists[count]
            }
        }

    override val promotionProducts: List<UpsalePromotionListProduct>
        get() = displayedProducts

    /**
     * Matches by productCode and returns the first hit in the current list's applied collection.
     */
    private fun findAppliedProduct(productCode: String): UpsalePromotionListProduct? {
        return promotionList.products.applied.find {
            it.productCode == productCode
        }
    }

    /**
     * Same lookup in correctedResults, the product list shown in full mode.
     */
    private fun findCorrectedProduct(productCode: String): UpsalePromotionListProduct? {
        return promotionList.products.correctedResults.find {
            it.productCode == productCode
        }
    }

    private fun getSourceProducts(): List<UpsalePromotionListProduct> {
        return if (isOnlyApplied) getAppliedProducts() else promotionList.products.correctedResults
    }

    /**
     * The query filter is applied only in applied-only mode, because full mode already gets
     * filtered results from the server. It trims the query and matches name or art
     * case-insensitively, and a blank query keeps everything.
     */
    private fun filterDisplayedProducts(): List<UpsalePromotionListProduct> {
        var products = getSourceProducts()
        if (isOnlyApplied) {
            val search = promotionList.query?.trim()?.lowercase()
            if (!search.isNullOrBlank()) {
                products = products.filter {
                    it.name.lowercase().contains(search) || it.art.lowercase().contains(search)
                }
            }
        }
        return products
    }

    /**
     * For each applied product, copies its quantity onto the fetched product with the same code.
     * Products that are not applied keep the quantity from the response.
     */
    private fun copyAppliedQuantities(products: List<UpsalePromotionListProduct>, list: UpsalePromotionList) {
        list.products.applied.forEach { applied ->
            products.find { it.productCode == applied.productCode }?.quantity = applied.quantity
        }
    }

    private fun rebuildDisplayedList() {
        displayedProducts.clear()
        displayedProducts.addAll(filterDisplayedProducts())
    }

    /**
     * Sorting is offered only in full mode and only when something is displayed.
     */
    private fun updateHeaderState() {
        header.setSortVisible(!isOnlyApplied && displayedProducts.isNotEmpty())
    }

    /**
     * Checks the current list's minimums before submission, quantity first and then sum, with a
     * missing minTotalPrice treated as 0. With minQuantity 3 and 2 applied, the result is
     * FOR_QUANTITY.
     */
    private fun computeIncreaseState(): PromoIncreaseState {
        val minTotalPrice = promotionList.minTotalPrice ?: BigDecimal.valueOf(0)
        return when {
            countProducts(promotionList) < promotionList.minQuantity -> PromoIncreaseState.FOR_QUANTITY
            promotionList.selectedSum(isAuthorized).compareTo(minTotalPrice) < 0 -> PromoIncreaseState.FOR_SUM
            else -> PromoIncreaseState.NO_LIMITS
        }
    }

    /**
     * Stops at the first list whose selection differs from what is applied, shows the apply prompt
     * and returns true. With no promotion or no changes it returns false.
     */
    override fun hasPromotions(): Boolean {
        promotion?.lists?.forEach {
            if (it.hasUnappliedChanges()) {
                navigationPresenter.showOverlay(AlertPromoApplyFragment().apply { setPresenter(AlertPromoApplyPresenterImpl()) })
                return true
            }
        }
        return false
    }

    /**
     * The showcase is shown over the given rectangle only while it has not been marked as seen.
     */
    override fun ensureVisible(rectangle: Rect?) {
        if (!promoShowcaseShown) {
            navigationPresenter.showScreenShowcase(
                rect = rectangle,
                position = ShowcaseAlertPosition.TOP,
                title = getString(R.string.A8),
                message = getString(R.string.V6)
            )
        }
    }

    /**
     * Makes the next setInteractive reload the promotion instead of reusing cached state.
     */
    override fun showCart() {
        pendingLoad = true
        trackPromoAdd()
    }

    private fun trackPromoAdd() {
        view.showMessage("PROMO_ADD_V4")
    }

    /**
     * Submission runs these steps in order: the current list's minimums, an optional one-time
     * confirmation, the single-list rule, a check that something changed, and then the request.
     */
    override fun reloadPromotions(isForce: Boolean) {
        when (computeIncreaseState()) {
            PromoIncreaseState.FOR_QUANTITY -> {
                val errorText = String.format(getString(R.string.i9), promotionList.minQuantity)
                navigationPresenter.showToast(errorText)
            }

            PromoIncreaseState.FOR_SUM -> {
                val errorText = String.format(
                    getString(R.string.h9),
                    promotionList.minTotalPrice,
                    promotionList.products.correctedResults.firstOrNull()?.basePrice?.correctedSymbol ?: ""
                )
                navigationPresenter.showToast(errorText)
            }

            else -> {
                val promo = promotion!!
                val appliedCount = promo.lists.sumOf { countProducts(it) }
                // With list maxima 5 and 5 and 4 + 3 = 7 applied, 7 < 10 asks for confirmation.
                // Confirming re-enters with isForce = true, which skips this step.
                if (promoSummary.oneTimeInfo && !isForce && appliedCount < promo.lists.sumOf { it.maxQuantity }) {
                    MaterialAlertDialogBuilder((view as BaseFragment<*>).requireActivity())
                        .setTitle(R.string.title_attention)
                        .setMessage(R.string.message_promo_one_time_info)
                        .setNegativeButton(R.string.button_cancel) { _, _ -> }
                        .setPositiveButton(R.string.button_apply) { _, _ -> reloadPromotions(true) }
                        .show()
                } else {
                    // When selectFromAll is false, products may come from only one list.
                    // Selections in two lists show C6 and stop.
                    if (!promoSummary.selectFromAll) {
                        val nonEmpty = promo.lists.filter { countProducts(it) > 0 }
                        if (nonEmpty.size > 1) {
                            navigationPresenter.showToast(getString(R.string.C6))
                            return
                        }
                    }
                    // Includes zero-quantity items for previously applied products that were
                    // removed, so the request can clear them.
                    val addPromoItems = buildAddPromoItems()
                    // Nothing is sent when no list differs from what the promotion already has
                    // applied.
                    if (promo.lists.none { it.hasUnappliedChanges() }) {
                        navigationPresenter.showToast(getString(R.string.X9))
                        return
                    }

                    view.setLoadingState(true, true)
                    // The user and country for analytics are read with the request.
                    var login: String? = null
                    var countryIso = ""
                    launch(
                        ProgressType.NO_PROGRESS,
                        onError = { result -> val response = result as AddPromoResponse
                            if (response.success == true) {
                                trackPromoAdd()
                                GAEvents.addToCart(GAEvents.Source.Promo, null, isAuthorized)
                                val upsaleProducts = arrayListOf<UpsalePromotionListProduct>()
                                // With includeDifferences true, only added quantities and
                                // zero-quantity removals are collected, so analytics reports what
                                // this submission added.
                                promotion?.lists?.forEach {
                                    upsaleProducts += collectPromoListProducts(it, true)
                                }
                                if (upsaleProducts.isNotEmpty()) {
                                    GAEvents.addPromoToCart(promotion!!, upsaleProducts, login, countryIso)
                                }
                                navigationPresenter.showToast(
                                    getString(R.string.w9)
                                )
                                navigationPresenter.back()
                            } else {
                                view.setLoadingState(false, true)
                                // A null or blank server message is replaced by the fallback text
                                // Z8.
                                val errorMessage = response.message.takeUnless(
                                    String?::isNullOrBlank
                                ) ?: getString(R.string.Z8)
                                navigationPresenter.showToast(errorMessage)
                            }
                        }
                    ) {
                        // Runs before the request, so both values are set by the time the callback
                        // reads them.
                        login = DataStore.getUser()?.number
                        countryIso = DataStore.getCountry().isocode
                        ApiBuilder.gateService
                            .addPromo(AddPromoBody(DataStore.getLanguage().code, DataStore.getLocalCart()?.id ?: "", promoSummary.promoId, addPromoItems))
                    }
                }
            }
        }
    }

    /**
     * Produces one item per product to send from every list, tagged with that list's listCode.
     * Unchanged products are included with their full quantity.
     */
    private fun buildAddPromoItems(): List<AddPromoProductItem> {
        val result = mutableListOf<AddPromoProductItem>()
        for (promotionList in promotion!!.lists) {
            for (product in collectPromoListProducts(promotionList, false)) {
                result += AddPromoProductItem(
                    groupCode = promotionList.listCode,
                    productId = product.productCode,
                    count = product.quantity,
                    poolId = product.poolId
                )
            }
        }
        return result
    }

    private fun getAppliedProducts(): List<UpsalePromotionListProduct> {
        return promotionList.products.applied
    }

    // Products of the list compared with the promotion's already applied ones;
    // with includeDifferences only the added quantities are returned.
    private fun collectPromoListProducts(
        promoList: UpsalePromotionList,
        includeDifferences: Boolean
    ): List<UpsalePromotionListProduct> {
        // Works on a copy, so matched entries can be removed without touching the list's applied
        // collection.
        val extraProducts = promoList.products.applied.map { it }.toMutableList()
        val changedProducts = mutableListOf<UpsalePromotionListProduct>()
        // Only previously applied products of this list's group are compared. Each one found in
        // the copy is taken out, so what remains afterwards is new.
        promotion?.applied?.filter { promoList.listCode == it.groupId }?.forEach { oldProduct ->
            val newProduct = extraProducts.find { it.productCode == oldProduct.productCode }
            if (newProduct != null) {
                extraProducts.remove(newProduct)
                // If a product went from 2 to 5, differences mode yields a copy with 3, while full
                // mode yields the product with 5. A decrease or no change is dropped in
                // differences mode.
                if (!includeDifferences || newProduct.quantity > oldProduct.quantity) {
                    if (includeDifferences) {
                        changedProducts.add(
                            newProduct.copy(
                                quantity = newProduct.quantity - oldProduct.quantity
                            )
                        )
                    } else {
                        changedProducts.add(newProduct)
                    }
                }
            } else {
                // A product that was applied before but is no longer selected yields a
                // zero-quantity copy in both modes.
                changedProducts.add(oldProduct.copy(quantity = 0))
            }
        }
        // Products not applied before are added only with a positive quantity.
        val extraPositive = extraProducts.filter { it.quantity > 0 }
        changedProducts.addAll(extraPositive)
        return changedProducts
    }

    /**
     * Sums price × quantity over the applied products of all lists, skipping products without a
     * price or with zero quantity. For 2 × 150 and 1 × 99 it shows 3 items and formatPrice(399),
     * followed by the symbol from the current list's first corrected product.
     */
    private fun updateSelectedTotals() {
        var totalSum = BigDecimal(0)
        var totalQuantity = 0
        promotion?.lists?.forEach {
            it.products.applied.forEach { product ->
                val priceValue = product.priceValue(isAuthorized)
                if (priceValue != null && product.quantity > 0) {
                    val current = priceValue.multiply(BigDecimal(product.quantity))
                    totalSum = totalSum.add(current)
                    totalQuantity += product.quantity
                }
            }
        }
        val endValue = formatPrice(totalSum)
        val currency = promotionList
            .products
            .correctedResults
            .firstOrNull()
            ?.basePrice
            ?.correctedSymbol ?: ""

        view.showQuantityAndSum(totalQuantity, "${endValue} $currency")
    }

    // True when the list's selection differs from what the promotion already has applied.
    private fun UpsalePromotionList.hasUnappliedChanges(): Boolean {
        // Works on a copy, so removing matched entries leaves the list itself unchanged.
        val appliedPromotions = arrayListOf<UpsalePromotionListProduct>().also {
            it += products.applied
        }
        promotion?.applied?.filter {
            it.groupId == listCode
        }?.forEach { oldProduct ->
            val newProduct = appliedPromotions.find { it.productCode == oldProduct.productCode }
            if (newProduct != null) {
                // An equal quantity counts as unchanged and is removed from the copy. Any
                // difference, or a missing product, returns true at once.
                if (newProduct.quantity == oldProduct.quantity) {
                    appliedPromotions.remove(newProduct)
                } else {
                    return true
                }
            } else {
                return true
            }
        }
        // Anything left over was not applied before, so it counts as a change. Previous A=2 and
        // current A=2 plus B=1 gives true because B remains.
        return appliedPromotions.isNotEmpty()
    }

    /**
     * Scoped to the current list's listCode and query, with a null query sent as empty. It throws
     * if there is no local cart.
     */
    private suspend fun loadSearchPage(offset: Int): PromotionSearchPage {
        return ApiBuilder.gateService.getPromoItems(
            promoId = promoSummary.promoId,
            promoGroup = promotionList.listCode,
            cartId = DataStore.getLocalCart()!!.id,
            offset = offset,
            search = promotionList.query.orEmpty(),
            baseStore = DataStore.getBaseStore(),
            sort = "ARTICLE_ASC"
        )
    }

    /**
     * The fragment receives this presenter before it is shown.
     */
    fun openFragment(navigation: NavigationPresenter) {
        navigation.showFragment(
            PromotionProductsListFragmentV4().also { it.setPresenter(this) }
        )
    }

    /**
     * Reruns the search with an empty query, but only when a non-blank query is set.
     */
    override fun clearFilters() {
        promotionList.query?.takeIf { it.isNotBlank() }?.let {
            searchPromotions("")
        }
    }

    /**
     * If the last search ran locally in applied-only mode, it is rerun through searchPromotions,
     * so full mode receives server results for that query. Otherwise the list is just rebuilt from
     * loaded data.
     */
    override fun filterAppliedOnly(isOnlyApplied: Boolean) {
        this.isOnlyApplied = isOnlyApplied
        if (promotionList.isRefreshSearch) {
            val query = promotionList.query ?: ""
            searchPromotions(query)
            return
        }
        rebuildDisplayedList()
        updateHeaderState()
        view.showProducts(false)
    }
}
