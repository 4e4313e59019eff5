/*
 * Shows one disclaimer row of styled text. A tap on the whole view is reported through onClick,
 * and the link movement method lets clickable spans inside the text respond.
 */
package com.braretra.views.impl.adapters

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.databinding.ItemDisclaimBinding

class DisclaimerAdapter(private val text: Spannable, private val onClick: () -> Unit) :
    SingleViewAdapter<ItemDisclaimBinding>({
        ItemDisclaimBinding.inflate(
            LayoutInflater.from(it.context), it, false
        )
    }) {

    // Takes a View so it can be passed as a click-listener reference, and forwards every tap to
    // onClick.
    private fun handleClick(view: View) {
        onClick()
    }

    override fun invokeOnCreate() {
        binding.tvDisclaim.setOnClickListener(::handleClick)
        binding.tvDisclaim.text = text
        binding.tvDisclaim.movementMethod = LinkMovementMethod.getInstance()
    }

}
