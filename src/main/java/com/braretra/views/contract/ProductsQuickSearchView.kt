/*
 * Declares callbacks for showing quick search and an untyped list of quick results.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface ProductsQuickSearchView : BaseView {
    fun showQuickSearch()
    fun showQuickResults(items: List<*>)
}
