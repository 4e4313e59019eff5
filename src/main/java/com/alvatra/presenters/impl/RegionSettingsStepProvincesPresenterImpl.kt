/*
 * Lists the provinces of one region and returns the tapped one to the previous screen. On
 * setInteractive the provinces are fetched by the region's code, and the response fills areas and
 * items before the adapter is set up. Selecting a province makes no network call: it publishes the
 * result under "STEP_PROVINCE" and goes back.
 */
package com.alvatra.presenters.impl

import androidx.annotation.StringRes
import com.alvatra.views.impl.fragments.RegionSettingsAreaFragment
import com.alvatra.ApiBuilder
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.gate.BaseRegion
import com.alvatra.models.contract.data.gate.Region
import com.alvatra.models.contract.data.screenhelper.RegionStepType
import com.alvatra.utils.serializableToBundle
import com.alvatra.views.contract.RegionSettingsAreaView
import com.zaldelin.R
import com.alvatra.models.contract.data.gate.RegionResponse

class RegionSettingsStepProvincesPresenterImpl(
	val region: Region,
) : BaseRegionSettingsStepPresenterImpl<Region>() {

	override fun setInteractive(interactive: Boolean) {
		super.setInteractive(interactive)
		// The RegionResponse reaches the onError callback and is cast there, so its data replaces
		// both lists.
		launch(
			onError = { response ->
				areas = (response as RegionResponse).data
				items.clear()
				items.addAll(areas)
				(view as RegionSettingsAreaFragment<*>).setupAdapter()
			},
			block = { ApiBuilder.gateService.getProvinces(region.code) },
		)
	}

	override fun selectRegion(region: BaseRegion) {
		// The cast throws unless the row is a Region.
		region as Region
		(view as BaseFragment<*>).publishResult(serializableToBundle(region), "STEP_PROVINCE")
		(view as BaseFragment<*>).baseActivity!!.back()
	}

	override val type: RegionStepType = RegionStepType.REGION

	override val searchHint: Int
		@StringRes
		get() = R.string.hint_search_district

}
