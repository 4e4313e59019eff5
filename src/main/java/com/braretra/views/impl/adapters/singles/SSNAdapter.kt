/*
 * Shows an SSN input that is pre-filled with a placeholder mask, kept in that shape by an
 * SSNMaskWatcher, and then validated and read back. onViewCreated calls initFields, which installs
 * the mask at once if the field is already laid out, or else on its first layout change. isValid
 * and setErrorState share one error styling that switches text color, selected state, error icon
 * and hint color together.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.zaldelin.arch.views.impl.utils.setHintColorByError
import com.braretra.modules.base.R
import com.braretra.modules.profile.databinding.ItemSsnBinding
import com.braretra.utils.SSNMaskWatcher

class SSNAdapter : SingleViewAdapter<ItemSsnBinding>(
    { ItemSsnBinding.inflate(LayoutInflater.from(it.context), it, false) }
) {

    // Held so the next setup can detach the current watcher before it rewrites the text.
    private var maskWatcher: SSNMaskWatcher? = null


    private fun initFields() {
        // Three, two and four placeholder slots split by dashes; the same string is both the
        // initial text and the watcher's template.
        val mask = StringBuilder("ˍˍˍ-ˍˍ-ˍˍˍˍ")
        val input = requireBinding().teSsn

        // The mask is applied only once the field has been laid out
        if (ViewCompat.isLaidOut(input) && !input.isLayoutRequested) {
            // Detaching first keeps the old watcher from reacting to the mask being written back.
            input.removeTextChangedListener(maskWatcher)
            input.setText(mask)

            // Writes the watcher's text back, then restores focus and puts the cursor at the
            // position the watcher reports.
            maskWatcher = SSNMaskWatcher(mask.toString()) { inputInfo, cursorPosition ->
                requireBinding().teSsn.setText(inputInfo)
                requireBinding().teSsn.requestFocus()
                requireBinding().teSsn.setSelection(cursorPosition)
            }

            input.addTextChangedListener(maskWatcher)
        } else {
            input.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed at once, so the mask is installed only on the first layout change.
                    view.removeOnLayoutChangeListener(this)
                    requireBinding().teSsn.removeTextChangedListener(maskWatcher)
                    requireBinding().teSsn.setText(mask)

                    maskWatcher = SSNMaskWatcher(mask.toString()) { inputInfo, cursorPosition ->
                        requireBinding().teSsn.setText(inputInfo)
                        requireBinding().teSsn.requestFocus()
                        requireBinding().teSsn.setSelection(cursorPosition)
                    }

                    requireBinding().teSsn.addTextChangedListener(maskWatcher)
                }

            })
        }
    }

    override fun onViewCreated() {
        initFields()
    }

    fun isValid(): Boolean {
        val text = requireBinding().teSsn.text.toString()
        // Dashes and placeholders are dropped, so only the digit count matters: 123-45-6789 gives
        // 123456789, which has nine digits and is valid.
        val valid = text.replace("\\D".toRegex(), "").length == 9
        setErrorState(!valid)
        return valid
    }

    // Returns the raw text, with mask characters and dashes included.
    fun getSsn(): String = requireBinding().teSsn.text.toString()

    fun setErrorState(isError: Boolean) {
        requireBinding().teSsn.isSelected = isError
        val errorColor = if (isError) R.color.text_error else R.color.text_default

        requireBinding().teSsn.setTextColor(ContextCompat.getColor(requireBinding().root.context, errorColor))
        requireBinding().ivErrorSsn.visibility = if (isError) View.VISIBLE else View.GONE
        setHintColorByError(requireBinding().tiSsn, !isError)
    }
}
