/*
 * Lists the regions of a country and returns the picked one to the caller as a STEP_REGION result,
 * then steps back once. isAddress chooses between delivery regions and the full region list.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.braretra.ApiBuilder
import com.braretra.ScreenAction
import com.braretra.models.contract.data.gate.Country
import com.braretra.models.contract.data.gate.Region
import com.braretra.models.contract.data.gate.RegionResponse
import com.braretra.models.contract.data.screenhelper.RegionStepType
import io.reactivex.Single

class RegionSettingsStepCountiesPresenterImpl(
    private val isAddress: Boolean,
    private val country: Country): BaseRegionSettingsStepPresenterImpl<Region>() {

    override val titleRes: Int = R.string.hint_search_region

    override val type: RegionStepType = RegionStepType.REGION

    private fun requestRegions(): Single<RegionResponse> {
        return if (isAddress) {
            ApiBuilder.getGateService().listAddressDeliveryRegions(country.id)
        } else {
            ApiBuilder.getGateService().listRegions(country.id)
        }
    }

    override fun loadData(initializing: Boolean) {
        super.loadData(initializing)

        // Unlike the cities step, the request runs on every load, not only the first. Each
        // response replaces the areas list with the fresh items.
        requestRegions().subscribe(DefaultLambdaObserver(onSuccess = { it: RegionResponse ->
            regions = it.items
            areas.clear()
            areas.addAll(regions)
            view.showAreas()
        }))
    }

    override fun selectArea(area: Region) {
        view.setResult(ScreenAction.Action.STEP_REGION.name, area)
        view.navigationPresenter.back()
    }

}
