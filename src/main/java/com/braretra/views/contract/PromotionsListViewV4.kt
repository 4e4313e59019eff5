/*
 * View contract adding a single no-argument showPromotions call to BaseView.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface PromotionsListViewV4 : BaseView {

    fun showPromotions()
}
