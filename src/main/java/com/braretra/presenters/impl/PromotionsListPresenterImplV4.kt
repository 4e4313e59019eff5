/*
 * Presents the cart's promotions as a list and lets the user apply a promotion to the cart. The
 * cart is fetched from the gate service, and its promotion type summaries are flattened into one
 * list that the view reads through getPromos. loadData reuses the cached cart unless it is
 * initializing, no cart is loaded yet, or onRetry has marked the cart stale. onPromoClick sends an
 * add-promotion request built from the matching cart entries, and a successful request reloads the
 * cart before the view redraws. The header title shows promotionsTotal once a cart is available.
 */
package com.braretra.presenters.impl

import com.zaldelin.arch.presenters.contract.NavigationPresenter
import com.braretra.ApiBuilder
import com.braretra.R
import com.braretra.models.contract.data.gate.Cart
import com.braretra.models.contract.data.gate.UpsalePromotionSummary
import com.braretra.models.contract.data.gate.body.AddPromoBody
import com.braretra.models.contract.data.gate.body.AddPromoProductItem
import com.braretra.presenters.contract.PromotionsListPresenterV4
import com.braretra.views.contract.PromotionsListViewV4
import com.braretra.views.impl.fragments.PromotionsListFragmentV4

class PromotionsListPresenterImplV4(
        private val isFromCorrection: Boolean,
) : ProductPresenterImpl<PromotionsListViewV4>(), PromotionsListPresenterV4 {

    /**
     * Reads the total from the loaded cart's promotion summaries, falling back to 0 before any
     * cart is loaded or when the cart has no summaries.
     */
    override val promotionsTotal get() = cart?.upsalePromotionTypeSummaries?.total ?: 0

    private var cart: Cart? = null
    /**
     * Rebuilt by loadCart and returned by getPromos as the same list object, so later reloads
     * change what callers already hold.
     */
    private val promotionItems = mutableListOf<UpsalePromotionSummary>()

    /**
     * Set by onRetry and consumed by the next loadData, which clears it and drops the cached cart
     * so a fresh fetch happens.
     */
    private var cartStale = false

    override fun navigateToPromotions(navigation: NavigationPresenter) {
        navigation.showFragment(PromotionsListFragmentV4().withPresenter(this))
    }

    override fun onPromoClick(promo: UpsalePromotionSummary) {
        // Only entries belonging to the clicked promotion contribute, and with no cart loaded
        // entries is null and no items are built.
        val entries = cart?.entries?.filter { it.promoId == promo.promoId }
        val items = mutableListOf<AddPromoProductItem>()
        entries?.forEach { cartEntry ->
            val item = AddPromoProductItem(cartEntry.promoGroupId, cartEntry.promoProductId, 0, cartEntry.promoPoolId)
            items.add(item)
        }
        // No request is sent when the cart holds no entries for this promotion.
        if (items.isEmpty()) return
        val body = AddPromoBody(
                promoId = promo.promoId,
                products = items,
        )
        // The view redraws from promotionItems, which addPromo has already rebuilt through
        // loadCart when the server reported success.
        launchRequest(cartStale = true, onSuccess = { view().showPromotions() }) { addPromo(body) }
    }

    /**
     * Stores the fetched cart and rebuilds promotionItems from scratch, so calls that reach it
     * replace both the cached cart and the list.
     */
    private suspend fun loadCart(): Cart {
        val api = ApiBuilder.gateService()
        val cart = api.getCart()
        this.cart = cart

        promotionItems.clear()
        cart.upsalePromotionTypeSummaries?.summaries?.forEach { promoType ->
            val promotions = promoType.promotionDescriptions
            // Flags the final promotion of each type, mutating the summary objects held inside the
            // cart itself.
            promotions.last().lastInGroup = true

            // header row of the promotion type, followed by its promotions
            promotionItems.add(UpsalePromotionSummary(promoId = "", code = "", typeCode = promoType.typeCode,
                    count = promoType.count, isHeader = true, name = promoType.name,
                    appliedCount = promoType.appliedCount))

            // For example, two types with 3 and 2 promotions yield 7 rows: header, 3 promotions,
            // header, 2 promotions.
            promotionItems.addAll(promotions)
        }

        return cart
    }

    override fun onRetry() {
        cartStale = true
    }

    override fun getPromos(): List<UpsalePromotionSummary> = promotionItems

    override fun openPromo(promotionSummary: UpsalePromotionSummary) {
        navigation().showPromotionSummary(promotionSummary)
    }

    override fun loadPromos() {
        navigation().showCategories(getPromos().filter { it.isHeader })
    }

    override fun onContinue(skipAllPromo: Boolean?) {
    }

    private suspend fun addPromo(data: AddPromoBody) {
        val api = ApiBuilder.gateService()
        val cartEntryModificationResult = api.addPromotion(data)
        // On a failed result the cart and promotionItems keep their previous contents.
        if (!cartEntryModificationResult.isSuccess) return
        loadCart()
    }

    override fun loadData(initializing: Boolean) {
        view().navigationPresenter().setSearchVisible(false)

        if (cartStale) {
            cartStale = false
            cart = null
        }

        // The plain title shows while loading and is replaced by the formatted title with the
        // total once loadCart succeeds.
        if (initializing || cart == null) {
            navigation().headerView.setTitle(getString(R.string.promotions_title))
            launchRequest(onSuccess = {
                navigation().headerView.setTitle(String.format(getString(R.string.promotions_title_format), promotionsTotal))
                navigation().headerView.refresh()
                view().showPromotions()
            }) { loadCart() }
        } else {
            // With a cached cart the formatted title and list are shown at once, without a
            // request.
            navigation().headerView.setTitle(String.format(getString(R.string.promotions_title_format), promotionsTotal))
            navigation().headerView.refresh()
            view().showPromotions()
        }
    }
}
