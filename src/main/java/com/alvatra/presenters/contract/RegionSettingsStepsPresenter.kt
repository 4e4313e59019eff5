package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.RegionSettingsStepsView

/**
 * BasePresenter for RegionSettingsStepsView; startRegionSettings redraws the steps after a step
 * screen returned its choice.
 */
interface RegionSettingsStepsPresenter : BasePresenter<RegionSettingsStepsView> {
    fun startRegionSettings()
}
