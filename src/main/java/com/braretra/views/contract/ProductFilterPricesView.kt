/*
 * Declares a view contract whose only addition is one prices display callback.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface ProductFilterPricesView : BaseView {
    fun showPrices()
}
