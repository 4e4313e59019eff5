/*
 * Declares a view contract whose only addition is one areas display callback.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface RegionSettingsAreaView : BaseView {
    fun showAreas()
}
