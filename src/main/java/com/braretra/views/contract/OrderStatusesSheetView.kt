/*
 * Declares a view contract whose only addition is one statuses display callback.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface OrderStatusesSheetView : BaseView {
    fun showStatuses()
}
