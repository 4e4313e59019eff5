/*
 * Presenter for the town step of region settings, bound to a chosen country and region and an
 * optional province. When interactive, it loads towns for those codes, sending a null province
 * code when no province is set. Otherwise it only sets up the fragment's adapter. Picking a town
 * publishes a CountryRegionTown result and calls back twice.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import unnamed.BannerClickHandler
import com.alvatra.views.impl.fragments.RegionSettingsAreaFragment
import com.alvatra.models.contract.data.gate.BaseRegion
import com.alvatra.models.contract.data.gate.Country
import com.alvatra.models.contract.data.gate.Region
import com.alvatra.models.contract.data.gate.Town
import com.alvatra.models.contract.data.screenhelper.CountryRegionTown
import com.alvatra.models.contract.data.screenhelper.RegionStepType
import com.alvatra.utils.serializableToBundle
import com.alvatra.models.contract.data.gate.TownGetResponse
import com.alvatra.arch.views.impl.fragments.BaseFragment

class RegionSettingsStepCitiesPresenterImpl(
    private val country: Country,
    private val region: Region,
    private val province: Region?
) : BaseRegionSettingsStepPresenterImpl<Town>() {

    override val type: RegionStepType = RegionStepType.CITY

    override fun setInteractive(interactive: Boolean) {
        super.setInteractive(interactive)

        // A non-interactive call skips the request, and the cast needs the view to be a
        // RegionSettingsAreaFragment or it throws.
        if (interactive) {
            launch(
                // areas and items are rebuilt from the towns, then the list (BannerClickHandler 28).
                onError = { withAnswer -> BannerClickHandler(28, this).invoke(withAnswer) },
                block = { ApiBuilder.gateService.getTowns(country.isocode, region.code, province?.code) }
            )
        } else {
            (view as RegionSettingsAreaFragment<*>).setupAdapter()
        }
    }

    /**
     * The result's province is the one passed in, if any. Otherwise it is built from the town,
     * only when provinceCode, provinceName and provinceKind are all non-null. For example, a town
     * with a code but no name gives a null province.
     */
    override fun selectRegion(region: BaseRegion) {
        val town = region as Town

        // Used only when no province was passed in: built from the town's own province data
        val selectedRegion = town.provinceCode?.let { provinceCode ->
            town.provinceName?.let { provinceName ->
                town.provinceKind?.let { provinceKind ->
                    Region(provinceCode, provinceName, provinceKind)
                }
            }
        }

        (view as BaseFragment<*>).publishResult(
            serializableToBundle(CountryRegionTown(country, this.region, province ?: selectedRegion, town)),
            "SELECT_TOWN_STEP"
        )
        // The result is published before either back call, so it is set before the screens are
        // left.
        navigationPresenter.back()
        navigationPresenter.back()
    }
}
