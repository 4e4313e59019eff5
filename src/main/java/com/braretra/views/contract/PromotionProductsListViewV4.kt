/*
 * View contract for a product list. Redrawing defaults to rebuilding search and scrolling to top,
 * alongside summary, refresh, loading and product detail calls.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView
import com.braretra.models.contract.data.gate.UpsalePromotionListProduct

interface PromotionProductsListViewV4 : BaseView {

    fun showProducts(isCreateSearch: Boolean = true, isScrollToTop: Boolean = true)
    fun showSummary(quantity: Int, sum: String)
    fun refresh()
    fun hideLoading()
    fun showProductDetails(ignore: UpsalePromotionListProduct)
}
