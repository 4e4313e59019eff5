/*
 * Declares a view contract whose only addition is one history-display callback.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface AccountHistoryView : BaseView {
    fun showHistory()
}
