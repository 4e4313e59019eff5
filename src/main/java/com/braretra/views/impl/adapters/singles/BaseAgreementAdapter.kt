/*
 * Base for a single-item block with two switches: the first holds the subscription choice and the
 * second the agreement choice, and each change is passed to its callback. bindViews sets the
 * starting states. updateTextColor checks the agreement switch and paints its text in the default
 * or the error color. Turning the agreement on clears that error color.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import android.widget.CompoundButton

import androidx.core.content.ContextCompat

import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.modules.base.R
import com.braretra.modules.base.databinding.ItemBottomRegistrationBinding

abstract class BaseAgreementAdapter(
    open val isSubscribeChecked: Boolean = false,
    open val isAgreeChecked: Boolean,
    open val onAgreement: (Boolean) -> Unit = {},
    open val onSubscription: (Boolean) -> Unit = {}
) : SingleViewAdapter<ItemBottomRegistrationBinding>({ parent ->
    ItemBottomRegistrationBinding.inflate(
        LayoutInflater.from(parent.context),
        parent, false
    )
}) {
    override fun bindViews() {
        with(binding) {
            // The states are set before the listeners below are attached, so on the first bind
            // these assignments are not passed to the callbacks.
            firstSwitch.isChecked = isSubscribeChecked
            secondSwitch.isChecked = isAgreeChecked
            firstSwitch.setOnCheckedChangeListener(::onSubscriptionCheckedChanged)
            secondSwitch.setOnCheckedChangeListener(::onAgreementCheckedChanged)
        }
    }

    fun updateTextColor(): Boolean {
        val validate = isAgreementChecked()
        binding.secondText.setTextColor(
            ContextCompat.getColor(
                binding.secondText.context,
                if (validate) R.color.text_default else R.color.text_error
            )
        )
        return validate
    }

    fun isAgreementChecked(): Boolean = binding.secondSwitch.isChecked

    private fun onSubscriptionCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        onSubscription(isChecked)
    }

    private fun onAgreementCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        onAgreement(isChecked)
        // Unchecking does not turn the text red. The error color appears only when updateTextColor
        // finds the switch off.
        if (isChecked)
            binding.secondText.setTextColor(ContextCompat.getColor(binding.secondText.context, R.color.text_default))
    }
}
