/*
 * Declares a view contract whose only addition is one search-results display callback.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface ProductsSearchView : BaseView {
    fun showSearchResults()
}
