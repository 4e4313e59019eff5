/*
 * View contract that adds one callback, refreshPromotions, to BaseView.
 */
package com.alvatra.views.contract

import com.alvatra.arch.views.contract.BaseView

interface PromotionsListViewV4 : BaseView {
    fun refreshPromotions()
}
