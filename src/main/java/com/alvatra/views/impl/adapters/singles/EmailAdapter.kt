/*
 * Single-row adapter that inflates the registration email field, sets its hint from a string
 * resource chosen by useSpacedLabel, and prefills the input only when email has non-blank text.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.registration.databinding.ItemContactsRegisterBinding
import com.zaldelin.R

class EmailAdapter(private val email: String?) : SingleViewAdapter<ItemContactsRegisterBinding>(
        {
            ItemContactsRegisterBinding.inflate(LayoutInflater.from(it.context), it, false)
        }
) {
    val useSpacedLabel: Boolean = true

    override fun bindView() {
        binding.emailLayout.hint = if (useSpacedLabel) {
            binding.root.context.getString(R.string.label_e_mail_space)
        } else {
            binding.root.context.getString(R.string.label_e_mail)
        }

        // A null or blank email leaves the field's current text as it is.
        if (email.isNullOrBlank().not()) {
            binding.emailInput.setText(email)
        }
    }
}
