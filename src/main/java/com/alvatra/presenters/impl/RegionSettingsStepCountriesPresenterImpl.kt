/*
 * Loads the countries the user may pick and turns a tap into either a finished step or a pending
 * cart change. When the screen becomes interactive, getCountries fills areas and items from the
 * gate service. selectRegion decides inside a coroutine whether the change must be confirmed
 * first, and keeps the pending choice in selectedCountry until onReset moves the cart and
 * finishes. Every finished path ends in navigateToNextStep, which hands the country back under
 * "STEP_COUNTRY" and closes the screen.
 */
package com.alvatra.presenters.impl

import androidx.annotation.StringRes
import com.alvatra.views.impl.fragments.RegionSettingsAreaFragment
import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.changeCartCountry
import com.alvatra.models.contract.data.gate.BaseRegion
import com.alvatra.models.contract.data.gate.Country
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.models.contract.data.screenhelper.RegionStepType
import com.alvatra.updateCountry
import com.alvatra.utils.serializableToBundle
import com.alvatra.views.contract.RegionSettingsAreaView
import com.alvatra.views.impl.activities.MainActivity
import com.zaldelin.R

class RegionSettingsStepCountriesPresenterImpl(
	val allowChange: Boolean,
) : BaseRegionSettingsStepPresenterImpl<Country>() {
	var selectedCountry: Country? = null
	override fun setInteractive(interactive: Boolean) {
		super.setInteractive(interactive)
		// getCountries fills the lists inside the coroutine block; the adapter setup is passed as
		// the onError callback.
		launch(
			onError = { (view as RegionSettingsAreaFragment<*>).setupAdapter() },
			block = { getCountries() },
		)
	}

	override fun selectRegion(region: BaseRegion) {
		// This cast throws ClassCastException for anything but a Country, so the country step only
		// accepts Country rows.
		region as Country
		launch(
			ProgressType.EXTERNAL_PROGRESS,
			// A change that needs the cart moved is confirmed first (ALERT_CHANGE_COUNTRY, then
			// onReset); otherwise the step is done.
			{ isSelected ->
				if (isSelected as Boolean) {
					// Stored so that onReset can still reach the choice after the alert.
					selectedCountry = region
					(navigationPresenter as MainActivity).showAlertCountryChange()
				} else {
					navigateToNextStep(region)
				}
			},
			block = {
				val currentCountry = DataStore.instance.getCountry()
				if (allowChange && currentCountry != region) {
					// A logged-in user returns true, which leads to the alert. A guest gets the
					// country stored at once and falls through to false. For example, with
					// allowChange true, current A, tapped B and no user, updateCountry(B) runs and
					// then the step finishes with B.
					if (DataStore.instance.getUser() != null) {
						return@launch true
					} else {
						updateCountry(region)
					}
				}
				false
			},
		)
	}

	override val type: RegionStepType = RegionStepType.COUNTRY

	override fun onReset() {
		// The local copy of the mutable property lets Kotlin smart-cast it to non-null inside the
		// lambdas below.
		val selectedCountry = selectedCountry
		if (selectedCountry != null) {
			// The cart's country is changed first, and only then does the step finish;
			// selectedCountry is not cleared here.
			launch(
				ProgressType.EXTERNAL_PROGRESS,
				{ navigateToNextStep(selectedCountry) },
				block = { ApiBuilder.gateService.changeCartCountry(
						selectedCountry.id,
						(navigationPresenter as MainActivity).isAuthorized
					)
				},
			)
		}
	}

	/**
	 * The result goes out under the key "STEP_COUNTRY" before going back; baseActivity!! throws if
	 * the fragment has no activity.
	 */
	fun navigateToNextStep(country: Country) {
		(view as BaseFragment<*>).publishResult(serializableToBundle(country), "STEP_COUNTRY")
		(view as BaseFragment<*>).baseActivity!!.back()
	}

	override val searchHint: Int
		@StringRes
		get() = R.string.hint_search_country

	suspend fun getCountries() {
		// Only countries with isFullAccess are kept. Clearing items first stops a repeated
		// setInteractive from doubling the rows.
		areas = ApiBuilder.gateService.getCountries().data.filter { it.isFullAccess }
		items.clear()
		items.addAll(this.areas)
	}
}
