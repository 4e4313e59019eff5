/*
 * Presenter for the region step of region settings for one country. Each setInteractive call loads
 * that country's regions, whatever the flag. Picking a region publishes it under STEP_REGION and
 * goes back once through the fragment's activity.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import unnamed.BannerClickHandler
import com.alvatra.models.contract.data.gate.BaseRegion
import com.alvatra.models.contract.data.gate.Country
import com.alvatra.models.contract.data.gate.Region
import com.alvatra.models.contract.data.screenhelper.RegionStepType
import com.alvatra.utils.serializableToBundle
import com.zaldelin.R
import com.alvatra.models.contract.data.gate.RegionResponse
import com.alvatra.arch.views.impl.fragments.BaseFragment

class RegionSettingsStepCountiesPresenterImpl(
    private val country: Country
) : BaseRegionSettingsStepPresenterImpl<Region>() {

    override val type = RegionStepType.REGION
    override val searchHint: Int
        get() = R.string.hint_search_region

    override fun setInteractive(interactive: Boolean) {
        super.setInteractive(interactive)

        launch(
            // areas and items are rebuilt from the regions, then the list (BannerClickHandler 29).
            onError = { withAnswer -> BannerClickHandler(29, this).invoke(withAnswer) },
            block = { ApiBuilder.gateService.getRegions(country.isocode) }
        )
    }

    /**
     * The view must be a BaseFragment with a non-null baseActivity. Otherwise the cast or the !!
     * throws, after the result has already been published.
     */
    override fun selectRegion(region: BaseRegion) {
        (view as BaseFragment<*>).publishResult(serializableToBundle(region as Region), "STEP_REGION")
        (view as BaseFragment<*>).baseActivity!!.back()
    }
}
