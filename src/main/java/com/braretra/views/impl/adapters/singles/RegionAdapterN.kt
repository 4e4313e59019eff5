/*
 * The same registration region row as RegionAdapter, plus setRegion, which lets the caller push a
 * chosen country and town after the row is bound. The names are stored in the private fields, so a
 * later bindItem shows the latest selection. They are also written straight into the visible text
 * views.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import android.view.View
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.zaldelin.arch.views.impl.utils.setHintColorByError
import com.braretra.modules.base.R
import com.braretra.modules.registration.databinding.ItemRegionRegisterBinding
import com.braretra.utils.FormUtils

class RegionAdapterN(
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

    private fun handleCountryClick(@Suppress("UNUSED_PARAMETER") v: View) {
        showCountries.invoke()
    }

    private fun handleCityClick(@Suppress("UNUSED_PARAMETER") v: View) {
        showCities.invoke()
    }

    // The country is always validated. The town is validated only when isCheckTown is true;
    // otherwise its error is cleared and it counts as valid. The result is the logical AND of
    // both.
    fun validateRegion(isCheckTown: Boolean = true): Boolean {
        val isCountryValid = FormUtils().validate(binding.teCountry).isValid()
        binding.tiCountryRegister.setHintColorByError(isCountryValid)
        binding.ivCountry.setImageResource(
            if (isCountryValid) R.drawable.ic_field_valid else R.drawable.ic_field_invalid
        )
        val isCityValid = if (isCheckTown) {
            FormUtils().validate(binding.teCity).isValid()
        } else {
            FormUtils.setError(binding.teCity, isError = false)
            true
        }
        binding.tiCityRegister.setHintColorByError(isCityValid)
        binding.ivCity.setImageResource(
            if (isCityValid) R.drawable.ic_field_valid else R.drawable.ic_field_invalid
        )
        return isCityValid && isCountryValid
    }

    // The fields are updated first so that a rebind restores the new names, and then the views are
    // refreshed.
    fun setRegion(countryName: String, townName: String) {
        _countryName = countryName
        _townName = townName
        binding.teCountry.setText(countryName)
        binding.teCity.setText(townName)
        // Revalidating with isCheckTown false gives the country field its valid or invalid mark,
        // while the town field has its error cleared and is marked valid whatever townName holds.
        validateRegion(isCheckTown = false)
    }
}
