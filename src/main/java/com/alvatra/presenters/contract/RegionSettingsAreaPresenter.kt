/*
 * Generic contract for one region-settings step, with a step type and region selection.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.models.contract.data.gate.BaseRegion
import com.alvatra.models.contract.data.screenhelper.RegionStepType
import com.alvatra.views.contract.RegionSettingsAreaView

interface RegionSettingsAreaPresenter<T : BaseRegion> : BasePresenter<RegionSettingsAreaView> {
  val type: RegionStepType
  /**
   * Has an empty default body, so implementers need not override it.
   */
  fun onReset() {}
  fun selectRegion(region: BaseRegion)
}
