/*
 * Declares one callback that toggles load-more according to the hasMore flag passed in.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface OrdersListView : BaseView {
    fun setLoadMoreEnabled(hasMore: Boolean)
}
