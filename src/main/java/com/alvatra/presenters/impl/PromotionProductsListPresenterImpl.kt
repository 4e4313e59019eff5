/*
 * Drives a screen where the user picks products from the lists of one upsale promotion and adds
 * them to the cart. setInteractive loads the promotion details and, when rebuilding, the showcase
 * flag and local data. loadProducts, loadMore and searchBy fetch product pages for the list at
 * listIndex through PromotionPageCallback. Quantities the user picks live in each list's
 * products.applied, and refreshVisibleProducts, updateTotal and the header methods read them back.
 * apply checks the list limits, sends the selection and the quantity deltas, and reloads the
 * promotion when the server reserves different amounts.
 */
package com.alvatra.presenters.impl

import android.view.View
import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.GAEvents
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.models.contract.data.gate.AddPromoResponse
import com.alvatra.models.contract.data.gate.PromotionSearchPage
import com.alvatra.models.contract.data.gate.UpsalePromotion
import com.alvatra.models.contract.data.gate.UpsalePromotionList
import com.alvatra.models.contract.data.gate.UpsalePromotionListProduct
import com.alvatra.models.contract.data.gate.UpsalePromotionSummary
import com.alvatra.models.contract.data.gate.body.AddPromoBody
import com.alvatra.models.contract.data.gate.body.AddPromoProductItem
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.models.contract.data.screenhelper.PromoIncreaseState
import com.alvatra.models.contract.data.screenhelper.Sort
import com.alvatra.presenters.contract.PromotionProductsListPresenter
import com.alvatra.views.contract.PromotionProductsListView
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.PromotionProductsListFragment
import com.zaldelin.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.ecommerce.ECommerceCartItem
import io.appmetrica.analytics.ecommerce.ECommerceEvent
import java.math.BigDecimal
import kotlin.math.abs
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import unnamed.BannerClickHandler
import unnamed.PromotionPageCallback
import com.alvatra.arch.views.impl.fragments.BaseFragment

/**
 * Every request sends summary.promoId, and summary.oneTimeInfo and summary.selectFromAll switch
 * the extra checks in apply.
 */
class PromotionProductsListPresenterImpl(val summary: UpsalePromotionSummary) :
    ProductPresenterImpl<PromotionProductsListView>(), PromotionProductsListPresenter {

    /**
     * Holds the last response of fetchPromoDetails. apply sets it to null before a reload, so the
     * next load does not carry over earlier selections.
     */
    var promotion: UpsalePromotion? = null

    /**
     * Picks the source for the visible products: the applied products, filtered locally, instead
     * of the server results.
     */
    var searchActive = false

    /**
     * Index into promotion.lists that currentList reads; apply resets it to 0 when quantities are
     * corrected.
     */
    var listIndex = 0

    /**
     * Until the promotion has lists, a new empty fallback with list code "0" is built on every
     * read.
     */
    val currentList: UpsalePromotionList
        get() = if (promotion != null && promotion!!.lists.isNotEmpty())
            promotion!!.lists[listIndex]
        else UpsalePromotionList("0", PromotionSearchPage())

    /**
     * Rebuilt by refreshVisibleProducts; loadMore uses its size as the page to request.
     */
    val visibleProducts = mutableListOf<UpsalePromotionListProduct>()

    private var loaded = false
    /**
     * Set in updateSort; while any visible product is composite, the sort button is hidden.
     */
    private var hasComposite = false

    /**
     * Both remote calls send sort.code, and the header treats "ARTICLE_ASC" as the default with no
     * indicator.
     */
    var sort = Sort("ARTICLE_ASC", "", true)

    /**
     * Passed negated to showToolbarCheckButton in updateSort.
     */
    var showcaseShown = true

    /**
     * Passed to updateSort once the promotion has loaded (BannerClickHandler 21), then cleared.
     */
    var isLeader = false

    /** The header's check button: only the applied products are shown while it is on. */
    var onlyChecked: Boolean
        get() = searchActive
        set(value) {
            // Only the flag changes here; visible products and the header follow on the next
            // resetProducts or updateSort.
            searchActive = value
        }

    /** The search query and refresh flag live on the current list. */
    val searchState: UpsalePromotionList get() = currentList

    /**
     * The members down to findListedProduct are aliases over currentList and the helpers further
     * down.
     */
    val products: List<UpsalePromotionListProduct> get() = visibleProducts

    fun currentPromotion(): UpsalePromotionList = currentList

    fun search(query: String) = searchBy(query)

    fun countQuantity(list: UpsalePromotionList): Int = selectedQuantity(list)

    fun findListedProduct(code: String, poolId: String?) = findCorrectedProduct(code, poolId)

    /** The alert shown on leaving with unapplied changes applies them. */
    fun refresh() = apply(false)

    /**
     * The rebuild must come first, because the sort button is disabled when visibleProducts is
     * empty.
     */
    fun resetProducts() {
        refreshVisibleProducts()
        updateHeaderSortButton()
    }

    /**
     * Reloads the current list from its first page.
     */
    fun loadProducts(isRemove: Boolean = false) {
        val list = currentList
        // Page 0 replaces what is shown. loadMore passes 1 to the callback instead of 0.
        launch(ProgressType.EXTERNAL_PROGRESS, PromotionPageCallback(list, this, 0)) { fetchProducts(0) }
    }

    /**
     * If a promotion is already held and neither rebuild nor loaded is set, the header and totals
     * are rebound from memory. Otherwise the details are fetched again.
     */
    override fun setInteractive(rebuild: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.setSoftInputAdjustResize(false)
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)
        (view as BaseFragment<*>).baseActivity!!.header.showTitle(getString(R.string.title_good_selection), true)

        if (!rebuild && !loaded && promotion != null) {
            // With a cached promotion, the sort button, the check button, the header and the
            // counters are rebound without a request.
            updateHeaderSortButton()
            (view as BaseFragment<*>).baseActivity!!.header.showToolbarCheckButton(searchActive, false)

            view.bindPromoHeader(false)
            updateTotal()
        } else {
            // A failure in any of the parallel calls goes to BannerClickHandler with code 21.
            launch(onError = { BannerClickHandler(21, this).invoke(it) }) {
                // On rebuild, the details, the showcase flag and the local data load at the same
                // time, and awaitAll waits for all three.
                val calls = mutableListOf<Deferred<Any?>>(async { fetchPromoDetails() })
                if (rebuild) {
                    calls.add(async {
                        // When DataStore.isInitPrefs() returns false, the showcase is treated as already
                        // shown.
                        showcaseShown = if (DataStore.isInitPrefs()) DataStore.isShownCasePromoApplied() else true
                    })
                    calls.add(async { getLocalData() })
                }
                calls.awaitAll()
            }
        }
    }

    private suspend fun fetchPromoDetails(): UpsalePromotion? {
        // Arguments are read in this order before the remote call
        val service = ApiBuilder.gateService
        val promoId = summary.promoId
        val sortCode = sort.code
        val baseStore = DataStore.getBaseStore()
        // The cart id is force-unwrapped, so this throws when no local cart is stored.
        val fetched = service.getPromoDetails(promoId, DataStore.getLocalCart()!!.id, baseStore, sortCode)

        // The applied products of every list are collected before promotion is replaced, so
        // selections made before the reload survive it.
        val applied = mutableListOf<UpsalePromotionListProduct>()
        val previous = promotion
        if (previous != null) {
            previous.lists.forEach {
                applied.addAll(it.products.applied)
            }
        }

        // Assigned even when the response is null, so currentList falls back to the empty list.
        promotion = fetched

        // After a reload, correctListsV4 gets the current list index and the earlier selections.
        // On a first load, or after apply nulls promotion, it gets no arguments.
        if (previous != null) fetched?.correctListsV4(listIndex, applied) else fetched?.correctListsV4()

        return fetched
    }

    override val analyticsScreen: GAEvents.YandexScreen get() = GAEvents.YandexScreen.PromoProductsScreen

    /**
     * With 20 products shown, this requests page 20 and passes 1 to the callback.
     */
    fun loadMore() {
        val list = currentList
        launch(
            ProgressType.NO_PROGRESS,
            PromotionPageCallback(list, this, 1)
        ) { fetchProducts(page = visibleProducts.size) }
    }

    /**
     * Checks run in this order: the current list's minimum quantity, its minimum total, the
     * one-time warning, then the single-list rule. Only then is the request built. oneTime is true
     * when the call comes back from the confirm dialog.
     */
    fun apply(oneTime: Boolean) {
        when {
            // For example, with minQuantity 3 and 2 units selected, this shows a toast and
            // returns.
            selectedQuantity(currentList) < currentList.minQuantity -> (view as BaseFragment<*>).baseActivity!!.showToast(
                String.format(getString(R.string.toast_minimum_choose_quantity), currentList.minQuantity)
            )
            // A null minTotalPrice counts as zero, so that check never fails.
            currentList.selectedSum((navigationPresenter as MainActivity).isAuthorized)
                .compareTo(currentList.minTotalPrice ?: BigDecimal.valueOf(0L)) < 0 -> {
                // The currency symbol comes from the first corrected result and is placed before
                // or after the amount according to symbolBeforePrice.
                val basePrice = currentList.products.correctedResults.getOrNull(0)?.basePrice
                (view as BaseFragment<*>).baseActivity!!.showToast(
                    if (basePrice?.symbolBeforePrice == true)
                        String.format(
                            getString(R.string.toast_min_total_price),
                            basePrice.correctedSymbol ?: "",
                            currentList.minTotalPrice
                        )
                    else String.format(
                        getString(R.string.toast_min_total_price),
                        currentList.minTotalPrice,
                        basePrice?.correctedSymbol ?: ""
                    )
                )
            }
            else -> {
                // Quantity and limits here are summed over all lists, not only the current one.
                val quantity = promotion!!.lists.sumOf { selectedQuantity(it) }
                // Example: lists with maxQuantity 2 and 3 and 4 units selected ask for
                // confirmation, because 4 < 5. Confirming runs apply(true), which skips this
                // check.
                if (summary.oneTimeInfo && !oneTime && quantity < promotion!!.lists.sumOf { it.maxQuantity }) {
                    val fragment = view as PromotionProductsListFragment
                    MaterialAlertDialogBuilder(fragment.requireActivity())
                        .setTitle(R.string.title_attention)
                        .setMessage(R.string.message_promo_one_time_info)
                        .setNegativeButton(R.string.button_cancel) { _, _ -> }
                        .setPositiveButton(R.string.button_apply) { _, _ ->
                            apply(true)
                        }
                        .show()
                } else {
                    // Without selectFromAll, selections in two or more lists stop here.
                    if (!summary.selectFromAll && promotion!!.lists.filter { selectedQuantity(it) > 0 }.size > 1) (view as BaseFragment<*>).baseActivity!!.showToast(
                        getString(R.string.message_promo_select_from_one_list_only)
                    ) else {
                        // getChangedProducts(list, false) yields the full wanted state: each
                        // applied product with quantity above 0, and products held on the server
                        // but no longer applied, with quantity 0.
                        val items = mutableListOf<AddPromoProductItem>()
                        promotion!!.lists.forEach { list ->
                            getChangedProducts(list, false).apply {
                                forEach {
                                    items.add(
                                        AddPromoProductItem(
                                            list.listCode,
                                            it.productCode,
                                            it.quantity,
                                            it.poolId,
                                            it.art,
                                            it.name
                                        )
                                    )
                                }
                            }
                        }
                        // This toast shows only when no list has an applied or server-held
                        // product.
                        if (items.isEmpty()) (view as BaseFragment<*>).baseActivity!!.showToast(getString(R.string.toast_select_at_least_one))
                        else {
                            view.setLoadingState(true, true)
                            (view as BaseFragment<*>).baseActivity!!.header.showTitle(
                                getString(R.string.title_good_selection),
                                true
                            )

                            // Shared by the request block and the result callback. The block runs
                            // first and may set it, so onApplied sees its final value.
                            var incorrect = false
                            launch(
                                ProgressType.NO_PROGRESS,
                                { response ->
                                    onApplied(response as AddPromoResponse, incorrect)
                                }) {
                                with(
                                    ApiBuilder.gateService.addPromoProduct(
                                        AddPromoBody(
                                            DataStore.getLanguage().code,
                                            DataStore.getLocalCart()?.id ?: "",
                                            summary.promoId,
                                            items
                                        ), DataStore.getBaseStore()
                                    )
                                ) {
                                    // Each response item is matched on product id, group and pool.
                                    // Where the reserve differs from the requested count, the
                                    // reserved amount is written into both the request item and
                                    // the local applied product.
                                    if (success == true) {
                                        // Align the requested items with what the server could reserve
                                        this.items.forEach { responseItem ->
                                            items.find { it.productId == responseItem.productId && it.groupCode == responseItem.promoGroup && it.poolId == responseItem.promoPoolId }
                                                ?.apply {
                                                    // Example: 5 requested and 3 reserved sets reserve
                                                    // and the local quantity to 3 and marks the apply as
                                                    // incorrect.
                                                    if (count != responseItem.safeReserve) {
                                                        incorrect = true
                                                        reserve = responseItem.safeReserve
                                                        promotion?.lists?.find { l -> l.listCode == responseItem.promoGroup }?.products?.applied
                                                            ?.find { product -> product.productCode == responseItem.productId && product.poolId == responseItem.promoPoolId }
                                                            ?.apply { this.quantity = responseItem.safeReserve }
                                                    }
                                                }
                                        }

                                        val user = DataStore.getUser()
                                        val phone = user?.number ?: ""
                                        val countryCode = DataStore.getCountry().isocode
                                        // With checkQuantity true, getChangedProducts returns
                                        // signed deltas against promotion.applied. A server count
                                        // of 2 raised to 5 gives +3, a product removed from 2
                                        // gives -2, and a new product at 1 gives +1.
                                        val changedItems = mutableListOf<UpsalePromotionListProduct>()
                                        promotion?.lists?.forEach { list ->
                                            changedItems.addAll(
                                                getChangedProducts(
                                                    list, true
                                                )
                                            )
                                        }
                                        if (changedItems.isNotEmpty()) {
                                            // Positive deltas are reported to the cart analytics;
                                            // negative ones go to the removal event below.
                                            changedItems.filter { it.quantity > 0 }.apply {
                                                if (isNotEmpty()) {
                                                    forEach {
                                                        // One addToCart event per unit, so a +3 delta sends
                                                        // three events.
                                                        for (i in 0 until it.quantity) {
                                                            GAEvents.addToCart(
                                                                GAEvents.Source.Promo,
                                                                it.toProduct(),
                                                                (navigationPresenter as MainActivity).isAuthorized
                                                            )
                                                        }
                                                    }

                                                    promotion?.apply {
                                                        // Keyed by article: items with the same art keep
                                                        // only the last entry.
                                                        val productsInfo = LinkedHashMap<String, Any?>()
                                                        val cartItems = ArrayList<ECommerceCartItem>()
                                                        forEach {
                                                            productsInfo[it.art] = GAEvents.productFields(
                                                                it.name,
                                                                it.catalogPrice?.formattedPrice,
                                                                it.basePrice?.formattedPrice,
                                                                it.quantity.toString()
                                                            )
                                                            cartItems.add(
                                                                GAEvents.buildCartItem(
                                                                    it.art,
                                                                    it.name,
                                                                    it.catalogPrice?.value ?: BigDecimal.ZERO,
                                                                    it.basePrice?.value ?: BigDecimal.ZERO,
                                                                    BigDecimal(it.quantity),
                                                                    it.basePrice?.currencyIso ?: "",
                                                                    "Promo"
                                                                )
                                                            )
                                                        }
                                                        // One AddToCart event carries all products, and one
                                                        // e-commerce cart event follows for each built cart
                                                        // item.
                                                        AppMetrica.reportEvent("AddToCart",
                                                            mapOf(
                                                                GAEvents.sponsorParam(phone),
                                                                "screenName" to "PromoProductsScreen",
                                                                "currency" to (firstOrNull()?.basePrice?.currencyIso ?: ""),
                                                                GAEvents.userPropertyParam(true),
                                                                "addMethod" to "PromoPersonal",
                                                                "promotionsId" to promotionCode,
                                                                "promotionsTitle" to name,
                                                                "country" to countryCode,
                                                                "source" to "Promo",
                                                                "products" to productsInfo
                                                            )
                                                        )
                                                        cartItems.forEach {
                                                            AppMetrica.reportECommerce(
                                                                ECommerceEvent.addCartItemEvent(
                                                                    it
                                                                )
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                            // Negative deltas are reported once, as the sum of
                                            // their absolute values: -2 and -1 give
                                            // promoDelete(3).
                                            changedItems.filter { it.quantity < 0 }.apply {
                                                if (isNotEmpty()) {
                                                    var quantity = 0

                                                    forEach {
                                                        quantity += abs(
                                                            it.quantity
                                                        )
                                                    }

                                                    GAEvents.promoDelete(quantity)
                                                }
                                            }
                                        }

                                        // A corrected reservation resets the list index, search
                                        // and sort, and drops the promotion. The reload then takes
                                        // the server's state without merging local selections and
                                        // sends the default sort.
                                        if (incorrect) {
                                            searchActive = false
                                            listIndex = 0
                                            promotion = null
                                            sort = Sort("ARTICLE_ASC", "", true)
                                            fetchPromoDetails()
                                        }
                                    }
                                    // The response is returned so that onApplied receives it.
                                    this
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * After a successful apply the screen closes with a toast; when the server reserved other
     * quantities, the reloaded promotion is shown instead. A failure shows the server message.
     */
    private fun onApplied(response: AddPromoResponse, incorrect: Boolean) {
        // The loading state set in apply is cleared in every branch.
        view.setLoadingState(false, true)
        if (response.success != true) {
            showError(response.message)
        } else if (incorrect) {
            // updateSort rebinds the screen from the promotion reloaded inside apply.
            updateSort(false)
        } else {
            navigationPresenter.showToast(getString(R.string.toast_all_goods_added))
            // The promotions step reloads its cart (PROMO_ADD_V4 marks it stale)
            view.showMessage("PROMO_ADD_V4")
            navigationPresenter.back()
        }
    }

    /**
     * Decides whether one more step of product fits. The list's quantity limit is checked first,
     * then its price limit, then maxQuantity.
     */
    fun checkIncreaseState(product: UpsalePromotionListProduct): PromoIncreaseState {
        val state: PromoIncreaseState
        val quantity: Int = selectedQuantity(currentList)
        // Example: maxQuantity 10, 8 selected and a multiplier of 3 give 11 > 10, so FOR_QUANTITY.
        if (quantity == currentList.maxQuantity || quantity + product.correctIncreaseMultiplier > currentList.maxQuantity) {
            state = PromoIncreaseState.FOR_QUANTITY
        } else {
            // When a maximum total exists, the price check decides alone and the maxQuantity check
            // is skipped. Example: 90 selected plus a next step of 15 against 100 gives FOR_SUM.
            val maxTotalPrice: BigDecimal? = currentList.maxTotalPrice
            if (maxTotalPrice != null) {
                state =
                    if (currentList.selectedSum((navigationPresenter as MainActivity).isAuthorized).plus(
                            product.nextSum((navigationPresenter as MainActivity).isAuthorized) ?: BigDecimal.ZERO
                        ).compareTo(maxTotalPrice) > 0
                ) {
                    PromoIncreaseState.FOR_SUM
                } else PromoIncreaseState.NO_LIMITS
            } else if (maxQuantity < 0 || product.nextCount <= maxQuantity) {
                state = PromoIncreaseState.NO_LIMITS
            } else {
                state = PromoIncreaseState.FOR_CONFIG_QUANTITY
            }
            return state
        }
        return state
    }

    /**
     * Copies the applied quantity onto each matching product by code and pool; products with no
     * match keep their quantity.
     */
    fun syncQuantities(products: List<UpsalePromotionListProduct>) {
        currentList.products.applied.forEach {
            products.find { f -> f.productCode == it.productCode && f.poolId == it.poolId }
                ?.apply { quantity = it.quantity }
        }
    }


    fun findAppliedProduct(
        code: String,
        poolId: String?
    ): UpsalePromotionListProduct? {
        // Pool ids are compared with ==, so a null poolId matches only products whose pool is
        // null.
        return currentList.products.applied.find { it.productCode == code && it.poolId == poolId }
    }

    fun findCorrectedProduct(
        code: String,
        poolId: String?
    ): UpsalePromotionListProduct? {
        return currentList.products.correctedResults.find { it.productCode == code && it.poolId == poolId }
    }

    /**
     * Compares a list's applied products with the server's applied products of the same group
     * (groupId equals listCode). With checkQuantity false it returns the full state; with true it
     * returns nonzero deltas.
     */
    fun getChangedProducts(list: UpsalePromotionList, checkQuantity: Boolean): ArrayList<UpsalePromotionListProduct> {
        val toApply = arrayListOf<UpsalePromotionListProduct>()
        val current = arrayListOf<UpsalePromotionListProduct>()
        current.addAll(list.products.applied)
        promotion?.applied?.filter { list.listCode == it.groupId }?.forEach { product ->
            current.find { it.productCode == product.productCode && it.poolId == product.poolId }
                ?.let {
                    current.remove(it)
                    if (!checkQuantity || it.quantity != product.quantity)
                        toApply.add(
                            if (checkQuantity) it.copy(
                                quantity = it.quantity - product.quantity
                            ) else it
                        )
                } ?: toApply.add(if (checkQuantity) product.copy(quantity = -product.quantity) else product.copy(
                            quantity = 0
                ))
        }
        toApply.addAll(current.filter { it.quantity > 0 })
        return toApply
    }

    /**
     * Searches the current list with its own query; a null query is sent as an empty string.
     */
    private suspend fun fetchProducts(page: Int): PromotionSearchPage {
        // Arguments are read in this order before the remote call
        val service = ApiBuilder.gateService
        val promoId = summary.promoId
        val listCode = currentList.listCode
        val query = currentList.query
        val sortCode = sort.code
        val baseStore = DataStore.getBaseStore()
        return service.getPromoItems(
            promoId,
            listCode,
            DataStore.getLocalCart()!!.id,
            page,
            query.orEmpty(),
            baseStore,
            sortCode
        )
    }

    /**
     * For example, "3 / 5" for 3 selected out of a maximum of 5.
     */
    fun getQuantityText(): String = "${selectedQuantity(currentList)} / ${currentList.maxQuantity}"

    fun updateSort(collapse: Boolean) {
        // Uses the list's selected sort, or "ARTICLE_ASC" when none is marked.
        sort = currentList.products.sorts.find { it.selected } ?: Sort("ARTICLE_ASC", "", true)
        refreshVisibleProducts()
        // Must be set before updateHeaderSortButton, which reads it.
        hasComposite = visibleProducts.any { it.composite }

        updateHeaderSortButton()
        (view as BaseFragment<*>).baseActivity!!.header.showToolbarCheckButton(searchActive, !showcaseShown)
        // collapse = true binds the header collapsed.
        view.bindPromoHeader(!collapse)
        updateTotal()
    }

    fun onShowcase() {
        // The flag is set in memory and saved to preferences, so a later rebuild reads it as
        // shown.
        launch(ProgressType.NO_PROGRESS) {
            showcaseShown = true
            DataStore.setBoolean(DataStore.PreferencesKeys.SHOWCASE_PROMO_APPLIED, true)
        }
    }

    /**
     * The query is stored on the current list in both modes.
     */
    fun searchBy(query: String?) {
        currentList.query = query
        // When only applied products are shown, the filter runs locally with no request, and
        // isRefreshSearch is set.
        if (searchActive) {
            currentList.isRefreshSearch = true
            refreshVisibleProducts()
            view.expandPromo(false)
        } else {
            // Otherwise the server is searched from page 0 and the shown page is replaced.
            currentList.isRefreshSearch = false
            val list = currentList
            launch(
                ProgressType.EXTERNAL_PROGRESS,
                PromotionPageCallback(list, this, 0)
            ) { fetchProducts(0) }
        }
    }

    /**
     * Sums the applied quantities of one list; an empty list gives 0.
     */
    fun selectedQuantity(list: UpsalePromotionList): Int {
        var quantity = 0
        list.products.applied.forEach { quantity += it.quantity }
        return quantity
    }

    fun refreshVisibleProducts() {
        visibleProducts.clear()

        val source = if (searchActive) {
            currentList.products.applied
        } else {
            currentList.products.correctedResults
        }

        // Only the applied products are filtered locally while searching
        val lowerCaseQuery =
            if (searchActive) currentList.query?.takeUnless { it.isBlank() }?.trim()?.lowercase() else null

        visibleProducts.addAll(
            if (lowerCaseQuery != null) {
                source.filter {
                    it.name.lowercase().contains(lowerCaseQuery) || it.art.lowercase()
                        .contains(lowerCaseQuery)
                }
            } else {
                source
            }
        )
    }

    fun updateHeaderSortButton() {
        // Composite products hide the sort button completely instead of disabling it.
        if (hasComposite) (navigationPresenter as BaseActivity).header.binding.sortButton.visibility =
            View.GONE
        else (navigationPresenter as BaseActivity).header.binding.apply {
            // The button is enabled only outside applied-only mode and when something is shown;
            // disabled parts are drawn at half opacity.
            val enabled = !searchActive && visibleProducts.isNotEmpty()
            val isDefaultSort = sort.code == "ARTICLE_ASC"
            sortButton.visibility = View.VISIBLE
            sortButton.isEnabled = enabled
            sortIcon.setImageResource(R.drawable.ic_sort_default)
            val alpha = if (enabled) 1.0f else 0.5f
            sortIcon.alpha = alpha
            // The indicator shows only for a sort other than the default.
            sortIndicator.visibility = if (isDefaultSort) View.GONE else View.VISIBLE
            if (!isDefaultSort) sortIndicator.alpha = alpha
        }
    }

    /**
     * Totals span all lists of the promotion. Only products with quantity above 0 and a non-null
     * price count.
     */
    fun updateTotal() {
        var basketTotal = BigDecimal(0)

        var quantity = 0

        promotion?.apply {
            lists?.forEach {
                it.products.applied.forEach { product ->
                    product.priceValue((navigationPresenter as MainActivity).isAuthorized)?.apply {
                        if (product.quantity > 0) {
                            basketTotal += this * BigDecimal(product.quantity)
                            quantity += product.quantity
                        }
                    }
                }
            }
        }

        // A value with a fractional part keeps its scale, so 12.50 stays "12.50", while 12.00
        // becomes "12".
        val total =
            if (basketTotal.minus(BigDecimal(basketTotal.toInt()))
                    .compareTo(BigDecimal(0)) > 0
            ) basketTotal.toString() else basketTotal.setScale(0).toString()

        // The symbol and its position come from the current list's first corrected result; with no
        // results it is empty, for example "12 " or " 12".
        val priceSymbol =
            currentList.products.correctedResults.getOrNull(0)?.basePrice?.correctedSymbol ?: ""

        (view as PromotionProductsListFragment).updateCounters(
            quantity, if (currentList.products.correctedResults.getOrNull(
                    0
                )?.basePrice?.symbolBeforePrice == true
            )
                "$priceSymbol $total"
            else "$total $priceSymbol"
        )
    }
}
