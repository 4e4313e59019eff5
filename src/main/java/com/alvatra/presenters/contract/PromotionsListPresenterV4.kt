/*
 * Declares the contract for a presenter that shows promotion summaries in PromotionsListViewV4. It
 * supports refreshing, loading more entries, and selecting a summary or opening its details.
 */
package com.alvatra.presenters.contract

import com.alvatra.models.contract.data.gate.UpsalePromotionSummary
import com.alvatra.views.contract.PromotionsListViewV4

interface PromotionsListPresenterV4 : ProductPresenter<PromotionsListViewV4> {
    fun refreshSummaries()
    fun loadMore()
    fun refresh()

    /**
     * The type is List<*>?, so summaries come out as Any? and must be cast to
     * UpsalePromotionSummary.
     */
    val promotionSummaries: List<*>?

    fun selectPromotion(promotion: UpsalePromotionSummary?)
    fun showPromotionDetails(promotion: UpsalePromotionSummary?)
}
