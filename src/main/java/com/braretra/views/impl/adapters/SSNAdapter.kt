/*
 * Wraps one SSN input field that fills itself with a placeholder mask and checks that nine digits
 * were typed. The mask and its watcher are installed when the adapter creates its view, waiting
 * for layout if needed. validate then drives setErrorState, which styles the text, icon and hint.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.zaldelin.arch.views.impl.utils.setHintColorByError
import com.braretra.databinding.ItemSsnBinding
import com.braretra.utils.SSNMaskWatcher

class SSNAdapter : SingleViewAdapter<ItemSsnBinding>({ ItemSsnBinding.inflate(LayoutInflater.from(it.context), it, false)}) {

    // Kept so the previous watcher can be removed before a new one is added, so the field never
    // holds two watchers.
    private var maskWatcher: SSNMaskWatcher? = null

    override fun invokeOnCreate() {
        initFields()
    }

    private fun initFields() {
        val mask = "ˍˍˍ-ˍˍ-ˍˍˍˍ"
        // The mask is applied once the field has been laid out
        if (ViewCompat.isLaidOut(binding.teSsn) && !binding.teSsn.isLayoutRequested) {
            // The old watcher is removed before setText, so resetting the field to the mask does
            // not pass through it.
            binding.teSsn.removeTextChangedListener(maskWatcher)
            binding.teSsn.setText(mask)
            maskWatcher = SSNMaskWatcher(mask) { resultMask, cursorPosition ->
                binding.teSsn.setText(resultMask)
                binding.teSsn.requestFocus()
                // The watcher reports the masked text and the cursor position, and the field takes
                // both and keeps focus.
                binding.teSsn.setSelection(cursorPosition)
            }
            binding.teSsn.addTextChangedListener(maskWatcher)
        } else {
            binding.teSsn.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                    // The listener removes itself, so the mask is installed only on the first
                    // layout pass.
                    view.removeOnLayoutChangeListener(this)
                    binding.teSsn.removeTextChangedListener(maskWatcher)
                    binding.teSsn.setText(mask)
                    maskWatcher = SSNMaskWatcher(mask) { resultMask, cursorPosition ->
                        binding.teSsn.setText(resultMask)
                        binding.teSsn.requestFocus()
                        binding.teSsn.setSelection(cursorPosition)
                    }
                    binding.teSsn.addTextChangedListener(maskWatcher)
                }
            })
        }
    }

    val ssn: String get() {
        return binding.teSsn.text.toString()
    }

    fun validate(): Boolean {
        // Every non-digit, including dashes and placeholder marks, is dropped, so "123-45-6789"
        // leaves nine digits and passes, while a mask with only seven digits typed fails.
        val ssn = binding.teSsn.text.toString().replace("\\D".toRegex(), "")
        val isValid = ssn.length == 9
        setErrorState(!isValid)
        return isValid
    }

    fun setErrorState(isError: Boolean) {
        binding.teSsn.isSelected = isError
        val colorRes = when {
            isError -> R.color.colorAccent
            else -> R.color.gray_44
        }
        binding.teSsn.setTextColor(ContextCompat.getColor(binding.root.context, colorRes))
        binding.ivErrorSsn.isVisible = isError

        // The hint helper takes the inverse flag, which is true when there is no error.
        binding.tiSsn.setHintColorByError(!isError)
    }
}
