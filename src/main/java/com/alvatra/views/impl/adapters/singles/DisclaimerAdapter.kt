/*
 * Shows a fixed disclaimer text in one view whose taps go to a ClickDispatcher tagged 11;
 * linkHandler is kept as a property.
 */
package com.alvatra.views.impl.adapters.singles

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.base.databinding.ItemDisclaimBinding
import unnamed.ClickDispatcher
import unnamed.ViewBindingFactory5

class DisclaimerAdapter(

    val disclaimerText: SpannableString,
    val linkHandler: () -> Any?

): SingleViewAdapter<ItemDisclaimBinding>(ViewBindingFactory5(22))
{

    // ListenerBinder
    override fun bindView()
    {
        with(binding)
        {
            disclaimerView.setOnClickListener(ClickDispatcher(11, this@DisclaimerAdapter))

            disclaimerView.text = disclaimerText
            // LinkMovementMethod lets clickable spans inside disclaimerText respond to taps.
            disclaimerView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

}
