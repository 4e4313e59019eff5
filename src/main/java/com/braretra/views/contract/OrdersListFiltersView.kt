/*
 * Declares a view contract whose only addition is one filters display callback.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface OrdersListFiltersView : BaseView {
    fun showFilters()
}
