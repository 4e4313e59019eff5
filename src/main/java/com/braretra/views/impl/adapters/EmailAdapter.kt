/*
 * Hosts a single email field in a form. invokeOnCreate sets the hint and an optional prefill once,
 * and callers later read, set, clear or validate the text through the binding. Validation and
 * clearing share the same error-icon and colour helpers, so the field's look tracks the last
 * result.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.zaldelin.arch.views.impl.utils.ZaldelinUtils
import com.zaldelin.arch.views.impl.utils.setHintColorByError
import com.zaldelin.arch.views.impl.utils.setTextColorByError
import com.braretra.databinding.ItemContactsRegisterBinding
import com.braretra.utils.FormUtils

class EmailAdapter(
    private val emailText: String? = null,
    private val isRequired: Boolean = true,
) :
    SingleViewAdapter<ItemContactsRegisterBinding>({
        ItemContactsRegisterBinding.inflate(
            LayoutInflater.from(it.context),
            it,
            false
        )
    }) {
    override fun invokeOnCreate() {
        binding.tiEmailRegister.hint =
            binding.root.context.getString(if (isRequired) R.string.label_e_mail_space else R.string.label_e_mail)

        // A blank or null prefill leaves the field as inflated.
        if (!emailText.isNullOrBlank()) {
            binding.teEmail.setText(emailText)
        }
    }

    fun validate(): Boolean {
        val email = binding.teEmail.text.toString()
        var isSuccess = true

        // Blank input passes only when the field is optional. The error icon follows isRequired,
        // so an optional blank field shows no error.
        if (email.isBlank()) {
            isSuccess = !isRequired
            FormUtils.setError(binding.teEmail, binding.errorEmailIcon, isRequired)
        } else {
            if (!ZaldelinUtils.emailValidator.isValid(email)) {
                FormUtils.setError(binding.teEmail, binding.errorEmailIcon, true)
                isSuccess = false
            } else {
                FormUtils.setError(binding.teEmail, binding.errorEmailIcon, false)
            }
        }
        binding.tiEmailRegister.setHintColorByError(isSuccess)
        binding.teEmail.setTextColorByError(isSuccess)

        return isSuccess
    }

    // Resets both the text and the error styling, unlike setEmail, which only replaces the text.
    fun clear() {
        binding.teEmail.setText("")
        FormUtils.setError(binding.teEmail, binding.errorEmailIcon, false)
        binding.tiEmailRegister.setHintColorByError(true)
        binding.teEmail.setTextColorByError(true)
    }

    fun setEmail(email: String) {
        binding.teEmail.setText(email)
    }

    fun getEmail() = binding.teEmail.text.toString()
}
