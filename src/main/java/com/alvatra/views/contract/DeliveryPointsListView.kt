/*
 * Extends BaseView with a single showData callback for displaying loaded content.
 */
package com.alvatra.views.contract

import com.alvatra.arch.views.contract.BaseView

interface DeliveryPointsListView : BaseView {
    fun showData()
}
