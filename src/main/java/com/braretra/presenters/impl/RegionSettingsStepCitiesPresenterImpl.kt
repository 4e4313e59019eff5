/*
 * Lists the towns of one region, and of a province if one is given. It then either returns the
 * picked town or moves on to a town step, depending on the TownSource. The ADDRESS source reads
 * delivery towns keyed by country, region and province, and other sources read plain towns by
 * region and province. Results fill the base class's regions and areas, which the view shows.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.braretra.ApiBuilder
import com.braretra.ScreenAction
import com.braretra.models.contract.data.gate.Country
import com.braretra.models.contract.data.gate.Region
import com.braretra.models.contract.data.gate.Town
import com.braretra.models.contract.data.gate.TownResponse
import com.braretra.models.contract.data.screenhelper.CountryRegionTown
import com.braretra.models.contract.data.screenhelper.RegionStepType
import com.braretra.models.contract.data.screenhelper.TownSource
import io.reactivex.Single

class RegionSettingsStepCitiesPresenterImpl(
    private val source: TownSource,
    private val changeCartPoint: Boolean,
    private val country: Country,
    private val region: Region,
    private val province: Region?,
    private val successTarget: String?,
    private val errorTarget: String?
): BaseRegionSettingsStepPresenterImpl<Town>() {

    override val titleRes: Int = R.string.hint_search_city

    override val type: RegionStepType = RegionStepType.CITY

    private fun requestTowns(): Single<TownResponse> {
        return if (source == TownSource.ADDRESS) {
            ApiBuilder.getGateService().listAddressDeliveryTowns(country.id, region.id, province?.id)
        } else {
            ApiBuilder.getGateService().listTowns(region.id, province?.id)
        }
    }

    override fun loadData(initializing: Boolean) {
        super.loadData(initializing)

        // The list is fetched only on the first load. Later loads redisplay the areas already held
        // without a new request.
        if (initializing) {
            requestTowns().subscribe(DefaultLambdaObserver(onSuccess = { it: TownResponse ->
                regions = it.items
                areas.clear()
                areas.addAll(regions)
                view.showAreas()
            }))
        } else {
            view.showAreas()
        }

    }

    override fun selectArea(area: Town) {
        when {
            source == TownSource.ADDRESS || source == TownSource.REGISTRATION -> {
                val action = if (source == TownSource.ADDRESS) ScreenAction.Action.SELECT_TOWN.name else ScreenAction.Action.SELECT_TOWN_STEP.name
                // A province given to the constructor wins. Otherwise one is built from the town's
                // own province fields, but only when both id and name are present. For example, an
                // id with a null name gives a null province.
                val province = province ?: if (area.provinceId != null && area.provinceName != null) Region(area.provinceId!!, area.provinceName!!) else null
                view.setResult(action, CountryRegionTown(country, region, province, area))
                // Two zero-delay back steps follow the result, for both the ADDRESS and
                // REGISTRATION sources.
                navigator.back(0L)
                navigator.back(0L)
            }
            else -> {
                navigator.showTownStep(changeCartPoint, area, successTarget, errorTarget)
            }
        }
    }
}
