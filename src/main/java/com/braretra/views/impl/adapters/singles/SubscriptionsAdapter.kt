/*
 * Shows two switches, seeded from the constructor flags: firstSwitch for email and secondSwitch
 * for SMS. When isEnable is false, both switches are dimmed to half opacity and made
 * non-clickable, but their checked state is still set. A change on either switch calls onClick
 * with no arguments, so the caller reads the current states through isEmailChecked and
 * isSmsChecked.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.modules.base.databinding.ItemSubscriptionsBinding

class SubscriptionsAdapter(
    private val isSendSms: Boolean = true,
    private val isSendEmail: Boolean = true,
    private val isEnable: Boolean = true,
    private val onClick: (() -> Unit) = {}
) : SingleViewAdapter<ItemSubscriptionsBinding>(
    { ItemSubscriptionsBinding.inflate(LayoutInflater.from(it.context), it, false) }) {

    override fun onViewCreated() {
        if (!isEnable) {
            requireBinding().secondSwitch.alpha = 0.5f
            requireBinding().firstSwitch.alpha = 0.5f
            requireBinding().secondSwitch.isClickable = false
            requireBinding().firstSwitch.isClickable = false
        }
        requireBinding().secondSwitch.isChecked = isSendSms
        requireBinding().firstSwitch.isChecked = isSendEmail

        // Listeners are attached after the initial checked states, so seeding the switches does
        // not call onClick.
        requireBinding().secondSwitch.setOnCheckedChangeListener { _, _ ->
            onClick()
        }
        requireBinding().firstSwitch.setOnCheckedChangeListener { _, _ ->
            onClick()
        }
    }

    fun isEmailChecked(): Boolean {
        return requireBinding().firstSwitch.isChecked
    }

    fun isSmsChecked(): Boolean {
        return requireBinding().secondSwitch.isChecked
    }
}
