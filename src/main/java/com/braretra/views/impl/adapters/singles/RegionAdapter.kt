/*
 * Registration row for choosing a region, with country and town fields. Taps on the overlay views
 * over each field call showCountries or showCities, and bindItem writes the names given at
 * construction. validateRegion reads the bound views directly, so it depends on the binding
 * already existing.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import android.view.View
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.zaldelin.arch.views.impl.utils.setHintColorByError
import com.braretra.modules.base.R
import com.braretra.modules.registration.databinding.ItemRegionRegisterBinding
import com.braretra.utils.FormUtils

class RegionAdapter(
    private var _countryName: String?,
    private var _townName: String?,
    private val showCountries: () -> Unit,
    private val showCities: () -> Unit,
) : SingleViewAdapter<ItemRegionRegisterBinding>({ parent ->
    ItemRegionRegisterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}) {

    override fun bindItem() {
        binding.teCountry.setText(_countryName)
        binding.teCity.setText(_townName)
        binding.vCountry.setOnClickListener(::handleCountryClick)
        binding.vCity.setOnClickListener(::handleCityClick)
    }

    private fun handleCountryClick(v: View) {
        showCountries.invoke()
    }

    private fun handleCityClick(v: View) {
        showCities.invoke()
    }

    // Returns true only when both fields pass. The country is always checked, and the town only
    // when isCheckTown is true. Example: isCheckTown false with an empty country returns false,
    // yet the town still gets the valid icon.
    fun validateRegion(isCheckTown: Boolean = true): Boolean {
        val isCountryValid = FormUtils().validate(binding.teCountry).isValid()
        binding.tiCountryRegister.setHintColorByError(isCountryValid)
        binding.ivCountry.setImageResource(
            if (isCountryValid) R.drawable.ic_field_valid else R.drawable.ic_field_invalid
        )
        val isCityValid = if (isCheckTown) {
            FormUtils().validate(binding.teCity).isValid()
        } else {
            // When the town is not checked, any earlier error on it is cleared, so an error mark
            // from a previous full check does not remain.
            FormUtils.setError(binding.teCity, isError = false)
            true
        }
        binding.tiCityRegister.setHintColorByError(isCityValid)
        binding.ivCity.setImageResource(
            if (isCityValid) R.drawable.ic_field_valid else R.drawable.ic_field_invalid
        )
        // Both results are computed before they are combined, so each field gets its hint color
        // and icon updated even when the other one fails.
        return isCityValid && isCountryValid
    }
}
