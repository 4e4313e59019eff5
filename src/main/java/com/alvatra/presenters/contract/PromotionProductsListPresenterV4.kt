/*
 * Declares the contract for a paged, filterable list of products within one upsale promotion.
 * Loading and reloading fill the list, while hasNextPage and loadNextPage extend it page by page.
 * Sorting, the applied-only filter and search reshape what promotionProducts returns. Per-product
 * calls select, apply, remove, toggle or query the increase state of UpsalePromotionListProduct
 * values, and onProductChanged takes outside change notices.
 */
package com.alvatra.presenters.contract

import android.graphics.Rect
import com.alvatra.models.contract.data.gate.UpsalePromotion
import com.alvatra.models.contract.data.gate.UpsalePromotionList
import com.alvatra.models.contract.data.gate.UpsalePromotionListProduct
import com.alvatra.models.contract.data.screenhelper.PromoIncreaseState
import com.alvatra.models.contract.data.screenhelper.PromoProductChangeState
import com.alvatra.models.contract.data.screenhelper.SortType
import com.alvatra.views.contract.PromotionProductsListViewV4

interface PromotionProductsListPresenterV4 : ProductPresenter<PromotionProductsListViewV4> {
    fun loadPromotions()
    /**
     * isForce defaults to false. Kotlin forbids implementations from redeclaring the default, so
     * they inherit it.
     */
    fun reloadPromotions(isForce: Boolean = false)
    /**
     * The list argument is nullable, so implementations must give a count even for null.
     */
    fun countProducts(list: UpsalePromotionList?): Int
    fun retry()
    fun isLoading(): Boolean
    val hasNextPage: Boolean
    fun loadNextPage()
    fun ensureVisible(rectangle: Rect?)

    val promotion: UpsalePromotion?

    val count: Int

    fun showCart()
    fun removeProduct(product: UpsalePromotionListProduct?)
    fun setProductState(product: UpsalePromotionListProduct?, newState: Boolean)
    fun selectProduct(product: UpsalePromotionListProduct?)
    fun getPromoIncreaseState(product: UpsalePromotionListProduct?): PromoIncreaseState?
    fun applyProduct(product: UpsalePromotionListProduct?)
    fun hasPromotions(): Boolean
    fun applySort(sort: SortType?)
    fun filterAppliedOnly(isOnlyApplied: Boolean)
    fun clearFilters()
    fun onProductChanged(promoProductChangeState: PromoProductChangeState?)
    fun searchPromotions(query: String?)

    /**
     * Untyped and nullable like the other lists in these contracts, so callers must cast elements.
     */
    val promotionProducts: List<*>?
    val searchQuery: String?
    fun scrollToPosition(position: Int)

    val promotionList: UpsalePromotionList?
}
