/*
 * Contract for the promotion product list presenter, which builds on ProductPresenter. It exposes
 * the promotion, its current list, the displayed items and a count, and it offers operations to
 * add, remove and select products. Listing is shaped by a search query, an applied-only toggle and
 * a sort. Loading runs through loadProducts, loadMore, retryLoad and onRefresh, with hasNextPage
 * reporting whether paging can go on. The view reports lifecycle through onStart and onStop, and
 * visibility through onVisibleRect.
 */
package com.braretra.presenters.contract

import android.graphics.Rect
import com.braretra.models.contract.data.gate.UpsalePromotion
import com.braretra.models.contract.data.gate.UpsalePromotionList
import com.braretra.models.contract.data.gate.UpsalePromotionListProduct
import com.braretra.models.contract.data.screenhelper.PromoIncreaseState
import com.braretra.models.contract.data.screenhelper.SortType
import com.braretra.views.contract.PromotionProductsListViewV4

interface PromotionProductsListPresenterV4 : ProductPresenter<PromotionProductsListViewV4> {
    val count: Int
    val promoTitle: String
    val promotion: UpsalePromotion
    val promotionList: UpsalePromotionList
    val items: List<Any>
    fun getIncreaseState(product: UpsalePromotionListProduct): PromoIncreaseState

    val hasNextPage: Boolean

    fun onProductSelected(product: UpsalePromotionListProduct)
    fun onAddProduct(product: UpsalePromotionListProduct)
    fun removeProduct(product: UpsalePromotionListProduct)
    fun setProductSelected(product: UpsalePromotionListProduct, isSelected: Boolean)

    fun onStart()
    fun onStop()
    fun onVisibleRect(rect: Rect)
    fun onItemClick(index: Int)
    fun loadProducts(force: Boolean = false)
    fun setSearchQuery(query: String?)
    fun setShowOnlyApplied(showOnlyApplied: Boolean)
    fun retryLoad()
    fun setSort(sort: SortType)
    fun loadMore()
    fun onRefresh()
    fun findListPosition(promoList: UpsalePromotionList): Int
    fun hasActiveFilters(): Boolean
}
