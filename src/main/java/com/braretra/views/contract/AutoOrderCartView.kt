/*
 * Declares a view contract whose only addition is one auto-order cart display callback.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface AutoOrderCartView : BaseView {
    fun showAutoOrderCart()
}
