package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.RegionSettingsStepsView

/**
 * Plain BasePresenter for RegionSettingsStepsView; declares nothing of its own.
 */
interface RegionSettingsStepsPresenter : BasePresenter<RegionSettingsStepsView>
