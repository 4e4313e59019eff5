/*
 * Shows a fixed Spannable disclaimer whose link spans respond to taps, while a tap on the text
 * view itself also calls onClick.
 */
package com.braretra.views.impl.adapters.singles

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.modules.base.databinding.ItemDisclaimBinding

internal class DisclaimerAdapter(
    private val text: Spannable,
    private val onClick: () -> Unit
) : SingleViewAdapter<ItemDisclaimBinding>({
    ItemDisclaimBinding.inflate(LayoutInflater.from(it.context), it, false)
}) {

    override fun onCreate() {
        binding.disclaimText.setOnClickListener { view ->
            this.onDisclaimerClicked(view)
        }
        binding.disclaimText.text = this.text
        // LinkMovementMethod lets clickable spans in the text receive taps; without it the links
        // are only styled text.
        binding.disclaimText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun onDisclaimerClicked(view: View) {
        this.onClick.invoke()
    }

}
