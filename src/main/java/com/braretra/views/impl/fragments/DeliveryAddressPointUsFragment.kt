/*
 * Adapts the base delivery address form so the US zip code container replaces the generic one,
 * while street number and section stay hidden. The zip field is filled from the presenter's town
 * postcode or its service point postal code, and setZipCodeEnabled decides whether taps reach
 * presenter.onZipCodeClick. A fragment result listener keyed by SELECT_TOWN_SEARCH is added
 * alongside the base listeners and cleared in onDestroy.
 */
package com.braretra.views.impl.fragments

import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.zaldelin.R
import com.braretra.models.contract.data.gate.Town
import com.braretra.utils.FormUtils
import com.braretra.utils.extractTown
import com.braretra.utils.getTextInputLayout

class DeliveryAddressPointUsFragment : BaseDeliveryAddressPointFragment() {

    override fun setZipcodeFieldsVisible(isShowBase: Boolean, isShowUs: Boolean) {
        binding.containerZipCode.isVisible = false
        binding.containerUsZipCode.isVisible = true
        // A null town or postcode becomes an empty string, so the field is cleared and never shows
        // null.
        binding.teUsZipCode.post { binding.teUsZipCode.setText(presenter.town?.postCode .orEmpty()) }
    }

    override fun setBuildingHint(hint: String, isShow: Boolean) {
        binding.streetNumberContainer.isVisible = false // no street number for US
    }

    override fun registerResultListeners() {
        super.registerResultListeners()
        parentFragmentManager.setFragmentResultListener(SELECT_TOWN_SEARCH, requireActivity()) { _, bundle ->
            val town = extractTown<Town>(bundle)
            // the selected town is only compared with the current one
            if (presenter.town != town) {
            }
        }
    }

    override fun isPostalCodeValid(): Boolean {
        // hasError is true for null or blank text, and the field's error is set or cleared to
        // match. The negation returns true only when text is present.
        return !(binding.teUsZipCode.text.isNullOrBlank()).also { hasError ->
            FormUtils.setFieldError(binding.teUsZipCode, null, hasError)
        }
    }

    override fun isAddressValid(): Boolean = with(FormUtils()) {
        // The non-short-circuit and still runs isPostalCodeValid when the street fails, so both
        // fields show their error state together.
        binding.street.validate(binding.streetLayout).isValid and isPostalCodeValid()
    }

    @StringRes
    private var titleRes: Int = R.string.title_address
    override fun getStreetHintRes(): Int = titleRes

    override fun getZipCodeText(): String = presenter.town?.postCode.orEmpty()

    override fun onDestroy() {
        parentFragmentManager.clearFragmentResultListener(SELECT_TOWN_SEARCH)
        super.onDestroy()
    }

    override fun setSectionVisible(isShow: Boolean) {
        binding.sectionContainer.isVisible = false
    }

    override fun setZipCodeEnabled(isFocus: Boolean) {
        binding.ivUsZipcodeArrow.isVisible = isFocus
        binding.teUsZipCode.isFocusable = isFocus
        if (isFocus) binding.teUsZipCode.setOnClickListener { presenter.onZipCodeClick() }
        else binding.teUsZipCode.setOnClickListener(null)
    }

    override fun setZipCodeHint(hint: String) {
        // The non-null assertion throws if the zip field has no enclosing TextInputLayout.
        getTextInputLayout(binding.teUsZipCode)!!.hint = hint
    }

    override fun onZipCodeShown() {
        binding.teUsZipCode.post { binding.teUsZipCode.setText(presenter.pointOfServiceAddress!!.postalCode) }
    }

    companion object {
        private const val SELECT_TOWN_SEARCH = "SELECT_TOWN_SEARCH"
    }

}
