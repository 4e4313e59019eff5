/*
 * Declares a view contract whose only addition is one promo-code display callback.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface AlertPromoCodeView : BaseView {
    fun showPromoCode()
}
