/*
 * Declares a view contract whose only addition is one report display callback.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface ReportWebViewView : BaseView {
    fun showReport()
}
