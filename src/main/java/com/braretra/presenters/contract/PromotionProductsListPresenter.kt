/*
 * Presenter contract for a promotion's product list screen. It loads promotions and exposes the
 * promotion, its product list and its totals. It tracks per-product increase state and selection,
 * and takes search, sort, refresh, clear and apply actions.
 */
package com.braretra.presenters.contract

import android.graphics.Rect
import com.braretra.models.contract.data.gate.UpsalePromotion
import com.braretra.models.contract.data.gate.UpsalePromotionList
import com.braretra.models.contract.data.gate.UpsalePromotionListProduct
import com.braretra.models.contract.data.screenhelper.PromoIncreaseState
import com.braretra.models.contract.data.screenhelper.SortType
import com.braretra.views.contract.PromotionProductsListView

interface PromotionProductsListPresenter : ProductPresenter<PromotionProductsListView> {
    fun loadPromotions()

    fun getPromotion(): UpsalePromotion
    fun getProducts2(): List<*>
    fun getPromotionList(): UpsalePromotionList

    fun getTotalSum(): Double
    fun getTotalCount(): Int

    fun onProductClick(product: UpsalePromotionListProduct)
    fun getIncreaseState(product: UpsalePromotionListProduct): PromoIncreaseState

    fun onProductRemoved(product: UpsalePromotionListProduct)
    fun onProductAdded(product: UpsalePromotionListProduct)
    fun isAllSelected(): Boolean
    fun setProductSelected(product: UpsalePromotionListProduct, newState: Boolean)

    fun onPositionSelected(position: Int)

    fun onApplyClick()

    fun onBack()

    fun onRectChanged(rectangle: Rect)
    fun onQueryChanged(query: String?)
    fun onRefresh()
    fun onClearPromotions()
    /**
     * isForce defaults to false, so a plain apply() call is the non-forced form.
     */
    fun apply(isForce: Boolean = false)

    /**
     * Declared as a var, so implementations must provide both a getter and a setter for this
     * SortType.
     */
    var sort2: SortType
}
