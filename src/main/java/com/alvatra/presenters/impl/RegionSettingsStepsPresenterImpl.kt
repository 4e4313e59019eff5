/*
 * Builds the rows of the locality-selection screen from the starting location and the current
 * step. The constructor picks the initial step from the location, and setInteractive rebuilds the
 * header and all rows each time it runs. Only Turkey gets region and province rows; every country
 * gets the city row. Each row's click runs RegionSettingsStepAction with the row's fixed index, 0,
 * 1 or 2.
 */
package com.alvatra.presenters.impl

import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.models.contract.data.screenhelper.CountryRegionTown
import com.alvatra.models.contract.data.screenhelper.RegionStep
import com.alvatra.presenters.contract.RegionSettingsStepsPresenter
import com.alvatra.views.contract.RegionSettingsStepsView
import com.alvatra.views.impl.adapters.singles.StepAdapter
import com.alvatra.views.impl.fragments.RegionSettingsStepsFragment
import com.zaldelin.R
import unnamed.RegionSettingsStepAction
import unnamed.setupConcatAdapter

class RegionSettingsStepsPresenterImpl(
	val location: CountryRegionTown?, // Входящий параметр. Задаёт значения в полях заполнения
) : BasePresenterImpl<RegionSettingsStepsView>(), RegionSettingsStepsPresenter {
	var step : RegionStep

	var country = location?.country
	var region = location?.region
	var province = location?.province

	init {
		// A location with a town starts at TOWN. Without a town, Turkey starts at COUNTRY_4_STEPS.
		// Anything else, including a null location, starts at COUNTRY.
		step = when {
			location?.town != null -> RegionStep.TOWN
			country?.isTurkey() == true -> RegionStep.COUNTRY_4_STEPS
			else -> RegionStep.COUNTRY
		}
	}

	override fun setInteractive(interactive: Boolean) {
		(navigationPresenter as BaseActivity).setToastVisible(false)
		val header = (navigationPresenter as BaseActivity).header
		header.showTitle(getString(R.string.title_locality_selection), true)
		(view as RegionSettingsStepsFragment).run {
			val adapters = ArrayList<StepAdapter>()
			with(this) {
				// The qualified names read the presenter's fields rather than members of the
				// fragment receiver.
				val step = this@RegionSettingsStepsPresenterImpl.step
				val country = this@RegionSettingsStepsPresenterImpl.country
				val isTurkey = country != null && country.isTurkey()
				val isFourStepActive = step == RegionStep.COUNTRY_4_STEPS
				val cityCaption = getString(R.string.label_select_city_req)
				// COUNTRY shows the "select region first" hint and TOWN shows the town name or an
				// empty string. Every other step shows the incorrect-value label; for example,
				// Turkey without a town lands here through COUNTRY_4_STEPS.
				val cityValue = when(step) {
					RegionStep.COUNTRY -> getString(R.string.hint_select_region_before)
					RegionStep.TOWN -> this@RegionSettingsStepsPresenterImpl.location?.town?.name ?: ""
					else -> getString(R.string.label_incorrect_value)
				}
				// The click indices stay fixed, so outside Turkey the screen has one row, and it
				// still uses index 2.
				if (isTurkey) {
					adapters += StepAdapter(
						getString(R.string.label_select_region),
						this@RegionSettingsStepsPresenterImpl.region?.name ?: "",
						false,
						false,
						isFourStepActive,
						onClick = { RegionSettingsStepAction(this, 0).invoke() },
					)

					adapters += StepAdapter(
						getString(R.string.label_select_province),
						when(step) {
							// The province row shows the town-step province name or falls back to
							// the optional hint.
							RegionStep.COUNTRY, RegionStep.COUNTRY_4_STEPS -> getString(R.string.hint_select_region_before)
							RegionStep.REGION -> getString(R.string.hint_optional)
							RegionStep.TOWN -> this@RegionSettingsStepsPresenterImpl.province?.name ?: getString(R.string.hint_optional)
							else -> this@RegionSettingsStepsPresenterImpl.province?.name ?: ""
						},
						isFourStepActive,
						false,
						false,
						onClick = { RegionSettingsStepAction(this, 1).invoke() },
					)
				}
				adapters += StepAdapter(
					cityCaption,
					cityValue,
					isFourStepActive,
					step != RegionStep.TOWN && step != RegionStep.COUNTRY_4_STEPS,
					false,
					onClick = { RegionSettingsStepAction(this, 2).invoke() },
				)
			}
			// The rows are placed in list order: region, province, then city.
			binding.recyclerView.setupConcatAdapter(LinearLayoutManager(requireActivity()), adapters)
		}
	}

	/**
	 * A step screen sent back its choice (RegionResultListener applies it): the rows are rebuilt.
	 */
	override fun startRegionSettings() = setInteractive(true)
}
