/*
 * Chooses from a type string which of two buttons appear, whether each is labelled for SMS or a
 * call, and which callback each fires. In the two-button cases the first button fires
 * onFirstOption and the second fires onSecondOption, while the label order swaps with the
 * preferred channel.
 */
package com.alvatra.views.impl.adapters.singles

import androidx.core.view.isVisible
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.profile.databinding.ItemConfirmTypeBinding
import com.zaldelin.R

class ConfirmTypeAdapter(
    private val type: String,
    val onFirstOption: () -> Unit,
    val onSecondOption: () -> Unit,
) : SingleViewAdapter<ItemConfirmTypeBinding>(ItemConfirmTypeBinding::inflate) {

    override fun bindView() {
        super.bindView()
        // Matching is exact and case-sensitive, so "call_only" falls through to the SMS-only
        // branch.
        when (type) {
            "CALL_ONLY" -> {
                binding.itSecondOption.isVisible = false
                binding.itFirstOption.text = binding.root.context.getString(R.string.button_get_call)
                // The lone call button fires onSecondOption rather than onFirstOption, so in this
                // mode the caller handles the call in onSecondOption.
                binding.itFirstOption.setOnClickListener { onSecondOption() }
            }

            "SMS_PREFERABLE" -> {
                binding.itFirstOption.text = binding.root.context.getString(R.string.button_get_sms)
                binding.itFirstOption.setOnClickListener { onFirstOption() }
                binding.itSecondOption.text = binding.root.context.getString(R.string.button_get_call)
                binding.itSecondOption.setOnClickListener { onSecondOption() }
            }

            "CALL_PREFERABLE" -> {
                binding.itFirstOption.text = binding.root.context.getString(R.string.button_get_call)
                binding.itFirstOption.setOnClickListener { onFirstOption() }
                binding.itSecondOption.text = binding.root.context.getString(R.string.button_get_sms)
                binding.itSecondOption.setOnClickListener { onSecondOption() }
            }

            // Any other type falls back to SMS only
            else -> {
                // Only the first button stays visible; it is labelled for SMS and wired to
                // onFirstOption.
                binding.itSecondOption.isVisible = false
                binding.itFirstOption.text = binding.root.context.getString(R.string.button_get_sms)
                binding.itFirstOption.setOnClickListener { onFirstOption() }
            }
        }
    }
}
