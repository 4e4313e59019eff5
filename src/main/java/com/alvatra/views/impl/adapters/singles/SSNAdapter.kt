/*
 * Sets up an SSN input with a mask. The field is filled with a mask hint string, and an
 * SSNMaskWatcher reformats the text as the user types, writing the result back and moving the
 * cursor to the position it reports. Setup runs at once when the input is already laid out, and
 * otherwise once on its next layout change.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater
import android.view.View
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.profile.databinding.ItemSsnBinding
import com.alvatra.utils.SSNMaskWatcher

/**
 * The binding factory gets an inflater built from the context of the argument the base adapter
 * passes.
 */
class SSNAdapter(bindingFactory: (LayoutInflater) -> ItemSsnBinding) : SingleViewAdapter<ItemSsnBinding>({ bindingFactory(LayoutInflater.from(it.context)) }) {

    var maskWatcher: SSNMaskWatcher? = null

    override fun bindView() {
        val stringHint = "\u02cd\u02cd\u02cd-\u02cd\u02cd-\u02cd\u02cd\u02cd\u02cd"
        if (binding.ssnInput.isLaidOut && !binding.ssnInput.isLayoutRequested) {
            // The previous watcher is removed before setText, so it does not react to the hint and
            // repeated binding does not stack watchers.
            binding.ssnInput.removeTextChangedListener(maskWatcher)
            binding.ssnInput.setText(stringHint)
            maskWatcher = SSNMaskWatcher(stringHint) { newS, position ->
                binding.ssnInput.setText(newS)
                binding.ssnInput.requestFocus()
                binding.ssnInput.setSelection(position)
            }
            binding.ssnInput.addTextChangedListener(maskWatcher)
        } else {
            binding.ssnInput.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so this setup runs only once per bind.
                    v.removeOnLayoutChangeListener(this)
                    binding.ssnInput.removeTextChangedListener(maskWatcher)
                    binding.ssnInput.setText(stringHint)
                    maskWatcher = SSNMaskWatcher(stringHint) { newS, position ->
                        binding.ssnInput.setText(newS)
                        binding.ssnInput.requestFocus()
                        binding.ssnInput.setSelection(position)
                    }
                    binding.ssnInput.addTextChangedListener(maskWatcher)
                }
            })
        }
    }
}
