/*
 * Declares a view contract whose only addition is one settings display callback.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface ReportSettingsView : BaseView {
    fun showSettings()
}
