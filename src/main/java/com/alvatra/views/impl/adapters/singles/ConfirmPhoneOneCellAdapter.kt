/*
 * Wraps one code-entry field: each edit reports to onPhoneFilledChanged whether the text is
 * non-blank, and a non-blank entry hides the clear button, which the owner can show again through
 * setClearButtonVisible.
 */
package com.alvatra.views.impl.adapters.singles

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.profile.databinding.ItemCodeConfirmOneCellBinding

class ConfirmPhoneOneCellAdapter(
    private val onPhoneFilledChanged: (Boolean) -> Unit,
) : SingleViewAdapter<ItemCodeConfirmOneCellBinding>(ItemCodeConfirmOneCellBinding::inflate) {
    private val text: String = ""

    override fun bindView() {
        binding.itEnterCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only input counts as empty, so "  " reports false and leaves the
                // clear button as it was.
                val filled = !s.isNullOrBlank()
                onPhoneFilledChanged.invoke(filled)
                if (filled) setClearButtonVisible(false)
            }
        })
        if (text.isNotBlank()) binding.itEnterCode.setText(text)
    }

    fun clearText() {
        // Setting empty text fires afterTextChanged, which reports false to onPhoneFilledChanged.
        binding.itEnterCode.setText("")
    }

    fun setClearButtonVisible(visible: Boolean) {
        binding.itClear.isVisible = visible
    }
}
