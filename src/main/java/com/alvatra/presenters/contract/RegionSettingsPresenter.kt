package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.RegionSettingsView

/**
 * Not a RegionSettingsAreaPresenter, so it has neither type nor selectRegion.
 */
interface RegionSettingsPresenter : BasePresenter<RegionSettingsView>
