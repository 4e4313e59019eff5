/*
 * View contract with five display callbacks on top of BaseView. The flags of showProducts and
 * showData default to true, so callers that omit them get both set.
 */
package com.alvatra.views.contract

import com.alvatra.arch.views.contract.BaseView
import com.alvatra.models.contract.data.gate.UpsalePromotionListProduct

interface PromotionProductsListViewV4 : BaseView {
    fun showQuantityAndSum(quantity: Int, sum: String)
    fun showProducts(isCreateSearch: Boolean = true, isScrollToTop: Boolean = true)
    fun showData(isScrollToTop: Boolean = true)
    fun showEmptyState()
    fun showUpsaleProduct(ignore: UpsalePromotionListProduct)
}
