/*
 * Declares a view contract whose only addition is one reports display callback.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface ReportsView : BaseView {
    fun showReports()
}
