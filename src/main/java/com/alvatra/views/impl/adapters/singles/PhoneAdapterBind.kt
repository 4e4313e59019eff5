/*
 * A form variant of PhoneAdapter that enables or disables the phone field and the country card,
 * sets a required hint and shows errors through FormUtils. With a blank expected number and a
 * no-op callback, the validity callback reports nothing.
 */
package com.alvatra.views.impl.adapters.singles

import com.alvatra.models.contract.data.gate.CountryPhone
import com.alvatra.utils.FormUtils
import com.zaldelin.R

class PhoneAdapterBind(
    private val enabled: Boolean,
    override var initialText: String?,
    override var country: CountryPhone?,
    onEdit: () -> Unit,
    onDone: () -> Unit
) : PhoneAdapter(
    initialText = initialText,
    expectedNumber = "",
    country = country,
    strictMatch = true,
    onEdit = onEdit,
    onDone = onDone,
    onValidChanged = {}
) {
    // Set from outside the adapter. On unbind, it clears the error and reapplies the mask once,
    // then resets itself.
    var needsReset = false
    override val expectedNumber: String = ""

    override fun unbindView() {
        if (needsReset) {
            setHighlighted(false)
            applyMask()
            needsReset = false
        }
    }
    override fun bindView() {
        super.bindView()
        binding.phoneLayout.isEnabled = enabled
        binding.countryCodeCard.isEnabled = enabled
        setHighlighted(false)
        binding.phoneLayout.hint = binding.phoneLayout.context.getString(R.string.label_phone_number_required)
    }

    // Replaces the base coloring, so checkValidity and bindView both go through
    // FormUtils.setErrorState.
    override fun setHighlighted(isHighlighted: Boolean) {
        FormUtils.setErrorState(binding.phoneInput, binding.errorIcon, isHighlighted)
    }
}
