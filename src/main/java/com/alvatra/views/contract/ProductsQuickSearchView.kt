/*
 * Adds one required method, updateAdapters, on top of BaseView.
 */
package com.alvatra.views.contract

import com.alvatra.arch.views.contract.BaseView

interface ProductsQuickSearchView : BaseView {
    fun updateAdapters()
}
