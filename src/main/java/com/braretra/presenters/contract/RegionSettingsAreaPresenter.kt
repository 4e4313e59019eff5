/*
 * Presenter contract for one area selection step, generic over a BaseRegion subtype, with a step
 * type, a searchable area list and area selection.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.gate.BaseRegion
import com.braretra.models.contract.data.screenhelper.RegionStepType
import com.braretra.views.contract.RegionSettingsAreaView

interface RegionSettingsAreaPresenter<T: BaseRegion> : BasePresenter<RegionSettingsAreaView> {

    fun getType(): RegionStepType

    fun getAreas(): List<*>

    /**
     * Has an empty default body, so implementations need not override it.
     */
    fun onInit() {}

    fun onQueryChanged(query: String?)

    fun selectArea(area: BaseRegion?)

    fun isSearchEnabled(): Boolean
}
