/*
 * Registration row with a titled input, a checkbox and error views. bindView sets the hint and the
 * default text. showRequiredError switches the title, icon and hint between normal and error
 * styling. requiredTurkishIdField exposes the required flag to callers.
 */
package com.alvatra.views.impl.adapters.singles

import androidx.core.view.isVisible
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.setHintColor
import com.alvatra.modules.registration.databinding.ItemTurkishResidentBinding
import com.zaldelin.R

class TurkishResidentAdapterN(
    private val required: Boolean,
    private val hint: String,
    private val defaultText: String
) : SingleViewAdapter<ItemTurkishResidentBinding>(ItemTurkishResidentBinding::inflate) {
    val requiredTurkishIdField get() = required

    override fun bindView() {
        super.bindView()
        // Required fields get a trailing asterisk, e.g. hint "ID" becomes "ID *".
        binding.inputLayout.hint = if (required) "$hint *" else hint
        binding.inputField.setText(defaultText)
        binding.checkBox.setOnCheckedChangeListener { _, _ ->

        }
    }

    fun showRequiredError(show: Boolean) {
        binding.titleText.isSelected = show
        // The message text is written even when show is false.
        binding.requiredText.text = binding.root.context.getString(R.string.toast_register_required_fields)
        val colorId = if (!show) R.color.components_dark_gray else R.color.colorAccent
        binding.titleText.setTextColor(binding.root.context.getColor(colorId))
        binding.errorIcon.isVisible = show
        binding.inputLayout.setHintColor(!show)
    }
}
