/*
 * Shows the same email row as EmailAdapter, but writes the error message into the layout's
 * textView and flags a group view instead of an icon. Both constructor arguments must be given.
 * validate writes a required-field or invalid-email message before it flags the field. clear
 * resets the text and the error colours. showError applies a message taken from a map under the
 * key "email". setEmail and getEmail write and read the raw field text.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.zaldelin.arch.views.impl.utils.FormatUtils
import com.zaldelin.arch.views.impl.utils.setHintColorByError
import com.zaldelin.arch.views.impl.utils.setTextColorByError
import com.braretra.modules.base.R
import com.braretra.modules.registration.databinding.ItemContactsRegisterBinding
import com.braretra.utils.FormUtils

class EmailAdapterN(
    private val emailText: String?,
    private val isRequired: Boolean,
) : SingleViewAdapter<ItemContactsRegisterBinding>({ parent -> ItemContactsRegisterBinding.inflate(LayoutInflater.from(parent.context), parent, false) }) {

    override fun bindView() {
        val hintTextId = if (isRequired) R.string.email_hint_required else R.string.email_hint
        binding.tiEmailRegister.hint = binding.root.context.getString(hintTextId)
        if (!emailText.isNullOrBlank()) binding.teEmail.setText(emailText)
    }

    // An empty field is valid only when the email is optional
    fun validate(): Boolean {
        var isValid = true
        val str = binding.teEmail.text.toString()
        if (str.isBlank()) {
            isValid = !isRequired
            // The message is set only when the field is required. A blank optional field keeps
            // whatever message textView already held, while setFieldError gets false.
            if (!isValid) binding.textView.text = binding.root.context.getString(R.string.error_required_field)
            FormUtils.setFieldError(binding.teEmail, binding.group, isRequired)
        } else if (!FormatUtils.instance.emailRegex.matches(str)) {
            // Non-blank text that does not fully match the regex gets the invalid-email message.
            binding.textView.text = binding.root.context.getString(R.string.error_invalid_email)
            FormUtils.setFieldError(binding.teEmail, binding.group, true)
            isValid = false
        } else {
            FormUtils.setFieldError(binding.teEmail, binding.group, false)
        }
        setHintColorByError(binding.tiEmailRegister, isValid)
        setTextColorByError(binding.teEmail, isValid)
        return isValid
    }

    fun clear() {
        binding.teEmail.setText("")
        // Every marker is set back to its valid state, but textView's message is not cleared.
        FormUtils.setFieldError(binding.teEmail, binding.group, false)
        setHintColorByError(binding.tiEmailRegister, true)
        setTextColorByError(binding.teEmail, true)
    }

    // Returns the text untrimmed, with no validation.
    fun getEmail() = binding.teEmail.text.toString()

    // Shows the error message stored under the "email" key, if any
    fun showError(errorMap: Map<String, Any?>) {
        // Only a non-null value under "email" has any effect. That value must be a CharSequence,
        // because it is cast to one and set as the message.
        errorMap["email"]?.let {
            setHintColorByError(binding.tiEmailRegister, false)
            setTextColorByError(binding.teEmail, false)
            binding.textView.text = errorMap["email"]!! as CharSequence
            FormUtils.setFieldError(binding.teEmail, binding.group, true)
        }
    }

    fun setEmail(email: String) {
        // Writes the text without validating it and without clearing any error already shown.
        binding.teEmail.setText(email)
    }
}
