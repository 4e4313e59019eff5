/*
 * Extends BaseView with a single callback that sets up its adapters.
 */
package com.alvatra.views.contract

import com.alvatra.arch.views.contract.BaseView

interface OrdersListFiltersView : BaseView {
    fun setupAdapters()
}
