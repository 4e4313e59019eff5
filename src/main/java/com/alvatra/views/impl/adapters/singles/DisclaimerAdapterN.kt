/*
 * Shows a fixed disclaimer text in a view whose taps go to a ClickDispatcher tagged 12. Unlike
 * DisclaimerAdapter, its link provider is not passed in.
 */
package com.alvatra.views.impl.adapters.singles

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.base.databinding.ItemDisclaimBinding
import unnamed.ClickDispatcher
import unnamed.CompositionDefaultProvider
import unnamed.ViewBindingFactory5

class DisclaimerAdapterN(

    val disclaimerText: SpannableString,

): SingleViewAdapter<ItemDisclaimBinding>(ViewBindingFactory5(23))
{
    // ListenerBinder
    override fun bindView()
    {
        with(binding)
        {
            disclaimerView.setOnClickListener(ClickDispatcher(12, this@DisclaimerAdapterN))

            disclaimerView.text = disclaimerText
            // Needed for clickable spans in disclaimerText to respond to taps.
            disclaimerView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Built once per adapter from CompositionDefaultProvider with argument 26 and exposed as a
     * Function0.
     */
    val linkProvider: Function0<*> = CompositionDefaultProvider(26)

}
