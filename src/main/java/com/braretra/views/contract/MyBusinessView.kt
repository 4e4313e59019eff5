/*
 * Declares a view contract whose only addition is one business-section display callback.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface MyBusinessView : BaseView {
    fun showBusiness()
}
