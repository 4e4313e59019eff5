/*
 * Shows one button whose taps go to a ClickDispatcher tagged 1, added after the base bindView has
 * run; the deeplink action is kept as a property.
 */
package com.alvatra.views.impl.adapters.singles

import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.expert.databinding.ViewButtonDeeplinkBinding
import unnamed.ClickDispatcher
import unnamed.VideoBannerClickAction
import unnamed.ViewBindingFactory5

class DeeplinkAdapter(

    val deeplink: VideoBannerClickAction

): SingleViewAdapter<ViewButtonDeeplinkBinding>(ViewBindingFactory5(6))
{
    override fun bindView()
    {
        super.bindView()
        binding.deeplinkButton.setOnClickListener(ClickDispatcher(1, this))
    }
}
