/*
 * Declares a view contract whose only addition is one delivery-points display callback.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface DeliveryPointsListView : BaseView {
    fun showPoints()
}
