/*
 * Binds BasePresenter to RegionSettingsLanguagesView; the contract adds no members.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.RegionSettingsLanguagesView

interface RegionSettingsLanguagesPresenter : BasePresenter<RegionSettingsLanguagesView>
