/*
 * Shows a country field and a city field. Tapping their dividers opens pickers through
 * showCountries and showCities. invokeOnCreate fills the fields from the constructor values.
 * setLocation later stores new names, writes them into the fields and runs validate again with the
 * city check off.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.zaldelin.arch.views.impl.utils.setHintColorByError
import com.braretra.databinding.ItemRegionRegisterBinding
import com.braretra.utils.FormUtils

class RegionAdapter(
    private var countryName: String?,
    private var townName: String?,
    private val showCountries: () -> Unit,
    private val showCities: () -> Unit
) : SingleViewAdapter<ItemRegionRegisterBinding>({ parent ->
	val inflater = LayoutInflater.from(parent.context)
	ItemRegionRegisterBinding.inflate(inflater, parent, false)
}) {

	private fun onCountryClick(view: View) {
		showCountries()
	}

	private fun onCityClick(view: View) {
		showCities()
	}

	override fun invokeOnCreate() {

		binding.teCountry.setText(countryName)
		binding.teCity.setText(townName)

		// The dividers take the taps, so the fields are filled only through setLocation.
		binding.countryDivider.setOnClickListener { view -> onCountryClick(view) }
		binding.cityDivider.setOnClickListener { view -> onCityClick(view) }
	}

	fun validate(isCheckTown: Boolean = true): Boolean {

		// Despite the names, isError and isErrorAll hold validity, where true means the input
		// passed checkInput. isErrorAll starts true and ANDs in each result, so the method returns
		// true only when every checked field is valid. Example: country filled, city empty and
		// isCheckTown true returns false and turns the city arrow red.
		var isErrorAll = true

		var isError = FormUtils().checkInput(binding.teCountry).isValid()
		isErrorAll = isErrorAll && isError
		binding.tiCountryRegister.setHintColorByError(isError)
		binding.countryIcon.setImageResource(if (isError) R.drawable.ic_arrow_right else R.drawable.ic_arrow_right_red)

		isError = if (isCheckTown) FormUtils().checkInput(binding.teCity).isValid() else {
			// the city is optional here, so its field is only reset
			FormUtils.setError(binding.teCity, isError = false)
			true
		}
		isErrorAll = isErrorAll && isError
		binding.tiCityRegister.setHintColorByError(isError)
		binding.cityIcon.setImageResource(if (isError) R.drawable.ic_arrow_right else R.drawable.ic_arrow_right_red)

		return isErrorAll
	}

	fun setLocation(countryName: String, townName: String) {

		this@RegionAdapter.countryName = countryName
		this@RegionAdapter.townName = townName
		binding.teCountry.setText(countryName)
		binding.teCity.setText(townName)
		// Passing false counts the city as valid whatever its text and clears its error, so only
		// the country is checked.
		validate(false)
	}
}
