/*
 * Shows an email input row whose hint says whether the field is required, fills in a given address
 * and checks the input on demand. validate reads the current text, flags the field and its icon
 * through FormUtils.setFieldError, then colours the hint and text to match. getEmail returns the
 * raw text. Both read the same binding that bindView fills.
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

class EmailAdapter(
    private val emailText: String? = null,
    private val isRequired: Boolean = true
) : SingleViewAdapter<ItemContactsRegisterBinding>({ parent -> ItemContactsRegisterBinding.inflate(LayoutInflater.from(parent.context), parent, false) }) {

    override fun bindView() {
        val hintTextId = if (isRequired) R.string.email_hint_required else R.string.email_hint
        binding.tiEmailRegister.hint = binding.root.context.getString(hintTextId)
        // A null or blank emailText leaves the field's current text as it is.
        if (!emailText.isNullOrBlank()) binding.teEmail.setText(emailText)
    }

    // An empty field is valid only when the email is optional
    fun validate(): Boolean {
        var isValid = true
        val str = binding.teEmail.text.toString()
        if (str.isBlank()) {
            isValid = !isRequired
            // The error flag passed here equals isRequired, so a blank optional field is shown
            // without an error.
            FormUtils.setFieldError(binding.teEmail, binding.imageView, isRequired)
        } else if (!FormatUtils.instance.emailRegex.matches(str)) {
            FormUtils.setFieldError(binding.teEmail, binding.imageView, true)
            isValid = false
        } else {
            FormUtils.setFieldError(binding.teEmail, binding.imageView, false)
        }
        // The hint and text colours follow the final isValid whichever branch ran.
        setHintColorByError(binding.tiEmailRegister, isValid)
        setTextColorByError(binding.teEmail, isValid)
        return isValid
    }

    // Returns the text untrimmed, whether or not validate passed.
    fun getEmail() = binding.teEmail.text.toString()
}
