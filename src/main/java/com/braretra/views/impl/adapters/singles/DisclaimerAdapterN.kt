/*
 * Shows one disclaimer item whose Spannable text can hold clickable links, and passes taps on the
 * text view to onClick, which does nothing by default. The binding is inflated from the parent's
 * context without attaching it, and bindView fills it.
 */
package com.braretra.views.impl.adapters.singles

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.modules.base.databinding.ItemDisclaimBinding

class DisclaimerAdapterN(
    private val text: Spannable,
    private val onClick: () -> Unit = {}
) : SingleViewAdapter<ItemDisclaimBinding>({ parent: ViewGroup ->
    ItemDisclaimBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}) {

    // The tapped view is ignored, so each tap on the text only runs onClick.
    private fun handleClick(view: View) {
        onClick.invoke()
    }

    override fun bindView() {

        binding.disclaimText.setOnClickListener(this::handleClick)
        binding.disclaimText.text = text
        // Makes links inside the spannable text clickable
        binding.disclaimText.movementMethod = LinkMovementMethod.getInstance()

    }
}
