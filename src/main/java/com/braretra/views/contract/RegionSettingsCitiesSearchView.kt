/*
 * Declares a view contract whose only addition is one cities display callback.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface RegionSettingsCitiesSearchView : BaseView {
    fun showCities()
}
