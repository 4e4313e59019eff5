/*
 * A screen contract whose one call redraws the pick-point list, optionally scrolling it to the
 * top.
 */
package com.alvatra.views.contract

import com.alvatra.arch.views.contract.BaseView

interface DeliveryPickPointsListView : BaseView {
    fun updateList(scrollToTop: Boolean)
}
