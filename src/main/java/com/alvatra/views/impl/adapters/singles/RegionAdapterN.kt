package com.alvatra.views.impl.adapters.singles

import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.setHintColor
import com.alvatra.modules.registration.databinding.ItemRegionRegisterBinding
import com.alvatra.utils.FormUtils
import com.zaldelin.R

class RegionAdapterN(
    var regionName: String?,
    val regionHint: String?,
    val onNameChanged: (String?) -> Unit,
    val onCodeChanged: (String?) -> Unit
) : SingleViewAdapter<ItemRegionRegisterBinding>(ItemRegionRegisterBinding::inflate) {

    override fun bindView() {
        binding.nameInput.setText(regionName)
        binding.codeInput.setText(regionHint)
        // Values are read at click time; regionName is a var, so later changes are passed on.
        binding.nameClickArea.setOnClickListener { onNameChanged(regionName) }
        binding.codeClickArea.setOnClickListener { onCodeChanged(regionHint) }
    }

    /** The country shown in the first field; the form's reset (ClickHandler 1) sets it. */
    var countryName: String?
        get() = regionName
        set(value) { regionName = value }

    /** The submit check (true) marks both fields; the reset (false) checks the country alone. */
    fun doOnBtn(checkTown: Boolean) = validateFields(checkTown)

    /**
     * Marks each invalid input with the hint color and a red arrow; returns true only when both
     * pass.
     */
    fun validateFields(codeValidation: Boolean): Boolean {
        val nameValid = FormUtils().apply {
            validateInput(binding.nameInput)
        }.valid
        binding.nameLayout.setHintColor(nameValid)
        binding.nameArrow.setImageResource(
            if (nameValid) R.drawable.ic_arrow_right else R.drawable.ic_arrow_right_red
        )

        // The code field counts as valid when its validation is not requested
        val codeValid = if (codeValidation) {
            FormUtils().apply {
                validateInput(binding.codeInput)
            }.valid
        } else {
            // Clears any selected state left on the code input when its check is skipped.
            binding.codeInput.isSelected = false
            true
        }
        binding.codeLayout.setHintColor(codeValid)
        binding.codeArrow.setImageResource(
            if (codeValid) R.drawable.ic_arrow_right else R.drawable.ic_arrow_right_red
        )
        return codeValid && nameValid
    }
}
