/*
 * Declares cart callbacks: showData, whose change flag defaults to true, and showComparison, which
 * receives a CartComparisonResult.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView
import com.braretra.models.contract.data.CartComparisonResult

interface CartView:BaseView{
    fun showData(isChangeScreenData: Boolean = true)
    fun showComparison(comparison: CartComparisonResult)

}
