package com.alvatra.views.impl.adapters.singles

import androidx.core.view.isVisible
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.profile.databinding.ItemConfirmTypeBinding
import com.zaldelin.R

class ConfirmTypeAdapter(
    private val type: String,
    private val onFirstOption: () -> Unit,
    private val onSecondOption: () -> Unit,
) : SingleViewAdapter<ItemConfirmTypeBinding>(ItemConfirmTypeBinding::inflate) {

    override fun bindView() {
        super.bindView()
        // Matches type as an exact, case-sensitive string; any unlisted value takes the SMS-only
        // branch.
        when (type) {
            "CALL_ONLY" -> {
                viewBinding.itSecondOption.isVisible = false
                viewBinding.itFirstOption.text = viewBinding.root.context.getString(R.string.button_get_call)
                // The only visible button shows the call label but invokes onSecondOption, not
                // onFirstOption.
                viewBinding.itFirstOption.setOnClickListener { onSecondOption() }
            }

            "SMS_PREFERABLE" -> {
                // The preferred channel goes on the first button and calls onFirstOption; the
                // other channel calls onSecondOption.
                viewBinding.itFirstOption.text = viewBinding.root.context.getString(R.string.button_get_sms)
                viewBinding.itFirstOption.setOnClickListener { onFirstOption() }
                viewBinding.itSecondOption.text = viewBinding.root.context.getString(R.string.button_get_call)
                viewBinding.itSecondOption.setOnClickListener { onSecondOption() }
            }

            "CALL_PREFERABLE" -> {
                // Here the first button is call and the second is SMS, so each callback's meaning
                // depends on type.
                viewBinding.itFirstOption.text = viewBinding.root.context.getString(R.string.button_get_call)
                viewBinding.itFirstOption.setOnClickListener { onFirstOption() }
                viewBinding.itSecondOption.text = viewBinding.root.context.getString(R.string.button_get_sms)
                viewBinding.itSecondOption.setOnClickListener { onSecondOption() }
            }

            // Any other type falls back to SMS only
            else -> {
                viewBinding.itSecondOption.isVisible = false
                viewBinding.itFirstOption.text = viewBinding.root.context.getString(R.string.button_get_sms)
                viewBinding.itFirstOption.setOnClickListener { onFirstOption() }
            }
        }
    }
}
