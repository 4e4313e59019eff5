package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.RegionSettingsView

/**
 * Not a RegionSettingsAreaPresenter, so it has neither type nor selectRegion; the three clicks are
 * the screen's language, country and start buttons.
 */
interface RegionSettingsPresenter : BasePresenter<RegionSettingsView> {
    fun onLanguageClicked()
    fun onCountryClicked()
    fun onStartClicked()
}
