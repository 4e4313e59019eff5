/*
 * Presents the province step for one region: it loads that region's child areas by region.id and
 * shows them. On a tap it hands the chosen Region back as the STEP_PROVINCE result, then navigates
 * back.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.ApiBuilder
import com.braretra.ScreenAction
import com.braretra.models.contract.data.gate.Region
import com.braretra.models.contract.data.screenhelper.RegionStepType

class RegionSettingsStepProvincesPresenterImpl(private val isAddress: Boolean, private val region: Region) : BaseRegionSettingsStepPresenterImpl<Region>() {

    override fun selectArea(area: Region) {
        getView().setResult(ScreenAction.Action.STEP_PROVINCE.name, area)
        getView().getNavigationPresenter().back()
    }

    override fun loadData(initializing: Boolean) {
        super.loadData(initializing)
        // The list is cleared before refilling, so loading again does not duplicate entries.
        ApiBuilder.gateService.geoRegions(region.id).a(BasePresenterImpl.DefaultLambdaObserver(onSuccessFn = {
            regions = it.items
            areas.clear()
            areas.addAll(regions)
            getView().showAreas()
        }))
    }

    override fun getType() = RegionStepType.REGION

    override fun getTitleRes() = R.string.hint_search_district
}
