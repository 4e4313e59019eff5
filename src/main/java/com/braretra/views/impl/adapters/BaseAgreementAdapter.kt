/*
 * Shows a registration footer with two switches, subscription and data agreement, whose initial
 * states come from the constructor flags and whose every later toggle is reported through
 * onSubscription and onAgreement. The agreement text is gray_44 once the agreement is checked, and
 * updateAgreementTextColor paints it colorAccent while unchecked. resetSelection returns both
 * switches to subscription on and agreement off. The query and reset methods read binding, so they
 * rely on the view having been created.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.databinding.ItemBottomRegistrationBinding

open class BaseAgreementAdapter(
    open val isSubscribeChecked: Boolean = false,
    open val isAgreeChecked: Boolean,
    open val onAgreement: (Boolean) -> Unit = {},
    open val onSubscription: (Boolean) -> Unit = {}
) : SingleViewAdapter<ItemBottomRegistrationBinding>(
    { parent ->
        ItemBottomRegistrationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
) {
    public override fun invokeOnCreate() {
        binding.subscriptionSwitch.isChecked = isSubscribeChecked
        binding.dataAgreementSwitch.isChecked = isAgreeChecked
        // Listeners are attached only after the initial isChecked values are set, so seeding the
        // switches does not fire onSubscription or onAgreement.
        binding.subscriptionSwitch.setOnCheckedChangeListener(::onSubscriptionChanged)
        binding.dataAgreementSwitch.setOnCheckedChangeListener(::onAgreementChanged)
    }

    fun isAgreeSelected() = binding.dataAgreementSwitch.isChecked

    fun isSubscribeSelected() = binding.subscriptionSwitch.isChecked

    fun selectAgreement() {
        // If the switch was off, this fires onAgreementChanged, so onAgreement(true) runs and the
        // text turns gray_44.
        binding.dataAgreementSwitch.isChecked = true
    }

    // Highlights the agreement text while the agreement is not accepted.
    fun updateAgreementTextColor(): Boolean {
        // Returning the state lets a caller recolor the text and test acceptance in one call.
        val checked = isAgreeSelected()
        binding.dataAgreementText.setTextColor(
            ContextCompat.getColor(binding.dataAgreementText.context, if (checked) R.color.gray_44 else R.color.colorAccent)
        )
        return checked
    }

    fun resetSelection() {
        // A real state change here fires the listeners, so onSubscription(true) or
        // onAgreement(false) may run.
        binding.subscriptionSwitch.isChecked = true
        binding.dataAgreementSwitch.isChecked = false
        // Needed because unchecking the agreement never recolors the text in onAgreementChanged.
        binding.dataAgreementText.setTextColor(
            ContextCompat.getColor(binding.dataAgreementText.context, R.color.gray_44)
        )
    }

    private fun onSubscriptionChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        onSubscription.invoke(isChecked)
    }

    private fun onAgreementChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        onAgreement.invoke(isChecked)
        // Only checking recolors the text; unchecking leaves the current color.
        if (isChecked) {
            binding.dataAgreementText.setTextColor(
                ContextCompat.getColor(binding.dataAgreementText.context, R.color.gray_44)
            )
        }
    }
}
