/*
 * Declares a view contract whose only addition is one steps display callback.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface RegionSettingsStepsView : BaseView {
    fun showSteps()
}
