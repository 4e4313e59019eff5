/*
 * Declares promotion-product callbacks for empty, error, progress show/hide and data, which is
 * passed as a single string.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface PromotionProductsListView : BaseView {
    fun showEmpty()
    fun hideProgress()
    fun showData(result: String)
    fun showError()
    fun showProgress()
}
