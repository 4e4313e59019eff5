/*
 * Two-switch consent block whose visibility and required status come from two optional maps keyed
 * by personalDataConsent and notificationConsent. The flags are read once, at construction.
 * bindViews applies them to the groups and labels. The update methods and showErrors use them to
 * choose the default or the error color for each text. A switch passes validation when it is on or
 * when its consent is not required.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton

import androidx.core.content.ContextCompat

import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.modules.base.R
import com.braretra.modules.base.databinding.ItemBottomRegistrationBinding

open class BaseAgreementAdapterN(
    open val isSubscribeChecked: Boolean,
    open val isAgreeChecked: Boolean,
    open val onAgreement: (Boolean) -> Unit,
    open val onSubscription: (Boolean) -> Unit,
    enabledRegMap: Map<String, Boolean>?,
    requiredRegMap: Map<String, Boolean>?,
) : SingleViewAdapter<ItemBottomRegistrationBinding>({ parent ->
    ItemBottomRegistrationBinding.inflate(
        LayoutInflater.from(parent.context),
        parent, false
    )
}) {

    private val positiveText: Int = R.color.text_default
    private val negativeText: Int = R.color.text_error

    // A missing map or key falls back to both consents shown, personal data consent required and
    // notification consent optional.
    private val personalDataConsentEnabled = enabledRegMap?.get("personalDataConsent") ?: true
    private val notificationConsentEnabled = enabledRegMap?.get("notificationConsent") ?: true
    private val personalDataConsentRequired = requiredRegMap?.get("personalDataConsent") ?: true
    private val notificationConsentRequired = requiredRegMap?.get("notificationConsent") ?: false

    override fun bindViews() {
        // false — не показывать, true — показать (по умолчанию)
        binding.groupAgree.visibility = if (personalDataConsentEnabled) View.VISIBLE else View.GONE
        binding.groupSubscribe.visibility = if (notificationConsentEnabled) View.VISIBLE else View.GONE
        // The required flag picks one of two string resources for the agreement text, while the
        // notification text instead gets a trailing asterisk when required.
        binding.secondText.text = if (personalDataConsentRequired)
            binding.secondText.context.getString(R.string.personal_data_consent_required)
        else
            binding.secondText.context.getString(R.string.personal_data_consent)

        if (notificationConsentRequired) {
            binding.firstText.text = binding.firstText.context.getString(R.string.notification_consent) + " *"
        } else {
            binding.firstText.text = binding.firstText.context.getString(R.string.notification_consent)
        }
        with(binding) {
            firstSwitch.isChecked = isSubscribeChecked
            secondSwitch.isChecked = isAgreeChecked
            firstSwitch.setOnCheckedChangeListener(::onSubscriptionCheckedChanged)
            secondSwitch.setOnCheckedChangeListener(::onAgreementCheckedChanged)
        }
    }

    fun updateAgreementTextColor(): Boolean {
        // Example: if requiredRegMap maps personalDataConsent to false, an unchecked agreement
        // switch still validates and the text keeps the default color.
        val validate = (isAgreementChecked() || !personalDataConsentRequired)
        binding.secondText.setTextColor(
            ContextCompat.getColor(
                binding.secondText.context,
                if (validate) positiveText else negativeText
            )
        )
        return validate
    }

    fun updateSubscriptionTextColor(): Boolean {
        // Notification consent is optional by default, so this returns true whatever the switch
        // state unless requiredRegMap sets it to true.
        val validate = (isSubscriptionChecked() || !notificationConsentRequired)
        binding.firstText.setTextColor(
            ContextCompat.getColor(
                binding.secondText.context,
                if (validate) positiveText else negativeText
            )
        )
        return validate
    }

    // If the listeners from bindViews are attached, changing a switch fires them, so
    // onSubscription(true) or onAgreement(false) may be called. The colors are set after the
    // switches, so both texts end in the default color.
    fun resetChecks() {
        binding.firstSwitch.isChecked = true
        binding.secondSwitch.isChecked = false
        binding.secondText.setTextColor(ContextCompat.getColor(binding.secondText.context, positiveText))
        binding.firstText.setTextColor(ContextCompat.getColor(binding.secondText.context, positiveText))
    }

    fun isSubscriptionChecked(): Boolean = binding.firstSwitch.isChecked

    private fun onSubscriptionCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        onSubscription(isChecked)
    }

    private fun onAgreementCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        onAgreement(isChecked)
        if (isChecked)
            binding.secondText.setTextColor(ContextCompat.getColor(binding.secondText.context, positiveText))
    }

    fun showErrors(errorMap: Map<String, *>) {
        // Only a non-null value under the key matters. This never restores the default color, so
        // an error color stays until another method repaints it.
        if (errorMap["personalDataConsent"] != null) {
            binding.secondText.setTextColor(
                ContextCompat.getColor(
                    binding.secondText.context,
                    negativeText
                )
            )
        }

        if (errorMap["notificationConsent"] != null) {
            binding.firstText.setTextColor(
                ContextCompat.getColor(
                    binding.secondText.context,
                    negativeText
                )
            )
        }
    }

    fun isAgreementChecked(): Boolean = binding.secondSwitch.isChecked

    fun checkAgreement() {
        // When the switch was off, its listener also calls onAgreement(true) and clears the error
        // color.
        binding.secondSwitch.isChecked = true
    }
}
