/*
 * Declares a view contract whose only addition is one product-filters display callback.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface ProductFiltersView : BaseView {
    fun showProductFilters()
}
