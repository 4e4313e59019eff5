/*
 * Contract for the promotions list presenter. It loads and exposes UpsalePromotionSummary entries,
 * reacts to opening or clicking a promo, and has onContinue and onRetry steps.
 */
package com.braretra.presenters.contract

import com.braretra.models.contract.data.gate.UpsalePromotionSummary
import com.braretra.views.contract.PromotionsListViewV4

interface PromotionsListPresenterV4 : ProductPresenter<PromotionsListViewV4> {
    fun loadPromos()
    fun openPromo(promo: UpsalePromotionSummary)
    fun onPromoClick(promo: UpsalePromotionSummary)
    /**
     * skipAllPromo defaults to null, which gives callers a third state beside true and false.
     */
    fun onContinue(skipAllPromo: Boolean? = null)
    fun onRetry()
    val promos: List<@JvmSuppressWildcards UpsalePromotionSummary>
}
