/*
 * Declares a view contract whose only addition is one transaction display callback.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface SheetTransactionView : BaseView {
    fun showTransaction()
}
