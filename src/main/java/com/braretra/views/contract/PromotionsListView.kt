/*
 * Declares a view contract whose only addition is one promotions display callback.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface PromotionsListView : BaseView {
    fun showPromotions()
}
