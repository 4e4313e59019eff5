/*
 * Runs the promotions screen from the cart. loadPromotions fetches the cart and rebuilds the
 * promotion summaries, cart entries and warning messages. The view reads those lists through the
 * overriding properties. refresh reuses the held cart unless it is initializing, the cart is null,
 * or a reload was flagged by reloadPromotions or by onContinue(true). onPromoClick sends one
 * promo's entries to addPromoProduct with quantity 0, reloads on success and then redraws.
 * promosMap keeps the expanded state of each promotion type code across reloads.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.zaldelin.arch.views.impl.utils.IntentUtils
import com.braretra.ApiBuilder
import com.braretra.GAEvents
import com.braretra.models.contract.data.WarningMessage
import com.braretra.models.contract.data.gate.AbstractOrderEntry
import com.braretra.models.contract.data.gate.AddPromoBody
import com.braretra.models.contract.data.gate.AddPromoProductItem
import com.braretra.models.contract.data.gate.Cart
import com.braretra.models.contract.data.gate.UpsalePromotionSummary
import com.braretra.models.contract.data.gate.UpsalePromotionTypeSummary
import com.braretra.models.contract.data.screenhelper.PromoPrice
import com.braretra.models.contract.data.screenhelper.WarningMessageType
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.PromotionsListPresenter
import com.braretra.views.contract.PromotionsListView
import com.braretra.views.impl.fragments.PromotionsListFragment
import io.reactivex.Single

class PromotionsListPresenterImpl(
    private val isFromCorrection: Boolean
) : ProductPresenterImpl<PromotionsListView>(), PromotionsListPresenter {

    /**
     * The constructor flag isFromCorrection decides whether the list can expand.
     */
    override val expandable: Boolean
        get() = isFromCorrection

    var cart: Cart? = null

    /**
     * Both reloadPromotions and onContinue(true) set this flag. The next refresh clears it and
     * drops cart, which forces a new fetch.
     */
    private var needsReload: Boolean = false
    private var promosSkipped: Boolean = false
    /**
     * The keys are typeCode values and true means expanded. Entries are added only on the first
     * load or by setExpanded and are never removed, so states survive reloads.
     */
    private val promosMap = mutableMapOf<String, Boolean>()
    private var text = ""
    private val promotionSummaries = mutableListOf<UpsalePromotionTypeSummary>()
    private val cartEntries = mutableListOf<AbstractOrderEntry>()
    override val warningMessages = mutableListOf<WarningMessage>()

    override fun showDialog(title: String, message: String) {
        navigator.showMessage(title, message)
    }

    /**
     * Each call clears and refills the summaries, entries and warnings, so the view only sees the
     * latest cart. fromInit only controls seeding of promosMap.
     */
    private fun loadPromotions(fromInit: Boolean): Single<Cart> {
        return ApiBuilder.gateService.cart().g {
            cart = it
            promotionSummaries.clear()
            it.upsalePromotionTypeSummaries?.summaries?.let { promotionSummaries += it }
            if (fromInit) {
                // Seeding only adds true entries. For example, a summary whose descriptions have
                // applied quantities 0 and 2 becomes expanded, while one with all zeros gets no
                // entry.
                promotionSummaries.forEach { item -> if (item.promotionDescriptions.any { desc->desc.appliedQuantitySafe>0 }) { promosMap[item.typeCode] = true } }
            }
            // This flags only the current last summary and does not reset the others.
            promotionSummaries.markLastSummary()

            cartEntries.clear()
            cartEntries += it.entries

            warningMessages.clear()
            // The cart-limit warning goes in at index 0, ahead of the cart's own warnings. It
            // appears only if the whole part of the remaining amount is above zero, so 0.5
            // truncates to 0 and shows nothing.
            cart?.totalPriceLeftUntilPriceLimit?.let { limit->
                if (limit.value.toInt()>0) {
                    warningMessages.add(0, WarningMessage(WarningMessageType.MIN_1000, String.format(getString(R.string.message_need_increase_cart), limit.formattedValue)))
                }
            }
            cart?.warningMessages?.let { warnings->
                warnings.forEach { warningMessages += it }
            }

            // promosSkipped is true when every entry has a promoShield, and also when there are no
            // entries at all.
            cart?.let { current ->
                promosSkipped = current.entries.all { it.product.promoShield != null }
            }
        }
    }

    override fun removeProduct(product: AbstractOrderEntry) {
        navigator.showScreenProductDetails(product.product.code, product.product.code, true, GAEvents.Source.PromoProductDetails, promoPrice = PromoPrice(null, product.catalogPrice, product.points, product.basePrice))
    }

    override fun refresh(initializing: Boolean) {
        view.navigationPresenter.setFooterVisible(false)
        view.navigationPresenter.header.showToolbarBackWithTitle(getString(R.string.title_promos))
        if (needsReload) {
            cart=null
            needsReload=false
        }
        // Without initializing, with a held cart and no reload flag, the screen redraws from
        // cached data without a request.
        if (initializing || cart==null) {
            loadPromotions(initializing).a(BasePresenterImpl.DefaultLambdaObserver(onSuccess = {
                view.navigationPresenter.header.setProgressVisible(promotionSummaries.firstOrNull { item -> item.hasApplied }!=null && !promosSkipped)
                view.showPromotions()
            }))
        } else {
            view.navigationPresenter.header.setProgressVisible(promotionSummaries.firstOrNull { item -> item.hasApplied }!=null && !promosSkipped)
            view.showPromotions()
        }
    }

    override fun selectPromo(promotionSummary: UpsalePromotionSummary) {
        navigator.showScreenPromotionProductsList(promotionSummary)
    }

    override fun onContinue(skipAllPromo: Boolean?) {
        // Skipping all promos flags a reload, so returning to this screen fetches a fresh cart.
        if (skipAllPromo == true){
            needsReload=true
        }
        navigator.continueFlow(skipAllPromo)
    }

    override fun setExpanded(promoIndex: Int, isExpand: Boolean) {
        // promoIndex indexes promotionSummaries, so an index outside it throws
        // IndexOutOfBoundsException.
        promosMap[promotionSummaries[promoIndex].typeCode] = isExpand
    }

    override fun onPromoClick(promo: UpsalePromotionSummary) {
        // The code collects every cart entry of this promo with quantity 0. If none match, it
        // returns before sending any request.
        cartEntries
            .filter { it.promoId == promo.promoId }
            .map { AddPromoProductItem(it.promoGroupId, it.promoProductId, 0, it.promoPoolId) }
            .let { if (it.isEmpty()) return; it }
            .let { ApiBuilder.gateService.addPromoProduct(AddPromoBody(promoId = promo.promoId, products = it)) }
            .flatMap { if (it.isSuccess) loadPromotions(false) else Single.just(true) }
            .a(BasePresenterImpl.DefaultLambdaObserver(blocking = true, onSuccess = {
            view.navigationPresenter.header.setProgressVisible(promotionSummaries.firstOrNull { item -> item.hasApplied }!=null && !promosSkipped)
            view.showPromotions()
        }))
    }

    fun show(navigation: NavigationPresenter) {
        navigation.showFragment(PromotionsListFragment().withPresenter(this))
    }

    /**
     * Lets the view tell which summary ends the list.
     */
    private fun List<UpsalePromotionTypeSummary>.markLastSummary() {
        lastOrNull()?.setLast(true)
    }

    /**
     * Each cart-backed property falls back to an empty string, or 0, while no cart is loaded.
     */
    override val footer: String
        get() = cart?.totalPrice?.correctedValue ?: ""

    override val list: List<UpsalePromotionTypeSummary>
        get() = promotionSummaries

    override val productsCount: Int
        get() = cart?.upsalePromotionTypeSummaries?.total ?: 0

    override val listMore: List<AbstractOrderEntry>
        get() = cartEntries

    override val headerText: String
        get() = cart?.totalUnitCount?.toString() ?: ""

    override val buttonText: String
        get() = cart?.totalPoints?.formattedValue ?: ""

    override fun onClear() {
        IntentUtils.openArticle()
    }

    override fun reloadPromotions() {
        needsReload=true
    }

    override val warningText: String
        get() = cart?.totalCatalogPrice?.correctedValue ?: ""

    override val promoMap: Map<String, Boolean>
        get() = promosMap
}
