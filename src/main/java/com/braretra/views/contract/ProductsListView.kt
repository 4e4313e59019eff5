/*
 * Declares showData taking an untyped product list and hasMore; both other flags default to false.
 * Favourites and series contracts extend it.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface ProductsListView : BaseView {
    fun showData(
        products: List<*>,
        hasMore: Boolean,
        isAppliedFilter: Boolean = false,
        isChangeCategory: Boolean = false
    )
}
