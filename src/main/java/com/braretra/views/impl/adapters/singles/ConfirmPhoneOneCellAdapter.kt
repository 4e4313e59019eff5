/*
 * Wraps one code input field for phone confirmation. A text watcher reports whether the field
 * holds non-blank text through onChangeText and hides the error mark once something is typed. The
 * field is pre-filled with smsCode when it is not blank, and the code property, clearCode and
 * setErrorVisible let the caller read, reset or flag the input afterwards.
 */
package com.braretra.views.impl.adapters.singles

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.databinding.ItemCodeConfirmOneCellBinding

class ConfirmPhoneOneCellAdapter(private val smsCode: String, val onChangeText: (Boolean) -> Unit) :
    SingleViewAdapter<ItemCodeConfirmOneCellBinding>({
        ItemCodeConfirmOneCellBinding.inflate(LayoutInflater.from(it.context), it, false)
    }) {

    var code: String
        get() = binding.codeEditText.text.toString()
        set(code) {
            binding.codeEditText.setText(code)
        }

    override fun invokeOnCreate() {
        // The watcher is registered before the smsCode prefill below, so the prefill also goes
        // through afterTextChanged: it reports true and hides the error.
        binding.codeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null or whitespace-only Editable counts as empty, so "  " reports false and
                // leaves the error mark as it is.
                val showClearButton = s?.let { !it.toString().isBlank() } ?: false
                onChangeText(showClearButton)
                if (showClearButton) {
                    setErrorVisible(false)
                }
            }

        })

        if (smsCode.isNotBlank()) {
            code = smsCode
        }
    }

    // Called with no argument it shows the error mark; the watcher calls it with false.
    fun setErrorVisible(isShow: Boolean = true) = with(binding) {
        vError.isVisible = isShow
    }

    // Clearing fires the watcher with empty text, so onChangeText(false) is reported, while the
    // error mark keeps its state.
    fun clearCode() = with(binding) {
        codeEditText.setText("")
    }

}
