/*
 * Presenter contract for the promotions list screen. It exposes the promotion count, map and
 * lists, header, warning, footer and button texts, and expandable sections, with actions for
 * selecting promos, continuing, clearing and removing order entries.
 */
package com.braretra.presenters.contract

import com.braretra.models.contract.data.gate.AbstractOrderEntry
import com.braretra.models.contract.data.gate.UpsalePromotionSummary
import com.braretra.views.contract.PromotionsListView

interface PromotionsListPresenter : ProductPresenter<PromotionsListView> {
    fun getPromoCount(): Int
    fun getPromoMap(): Map<*, *>

    fun getPromotions(): List<*>

    fun getProducts(): List<*>

    fun getHeaderText(): String

    /**
     * Warning and footer texts are nullable, while header and button texts are not.
     */
    fun getWarningText(): String?

    fun getWarningMessages(): List<*>

    fun getFooterText(): String?

    fun getButtonText(): String

    fun selectPromo(promotionSummary: UpsalePromotionSummary)

    /**
     * skipAllPromo defaults to null, giving a third state beside true and false.
     */
    fun onContinue(skipAllPromo: Boolean? = null)

    fun reloadPromotions()
    fun isExpandable(): Boolean
    fun setExpanded(promoIndex: Int, isExpand: Boolean)
    fun onPromoClick(promo: UpsalePromotionSummary)

    fun onClear()
    fun removeProduct(product: AbstractOrderEntry)

    fun showDialog(title: String, message: String)
}
