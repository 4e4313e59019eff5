/*
 * Shows an empty-list header whose action button sends taps to a ClickDispatcher tagged 5;
 * clickListener is kept as a property.
 */
package com.alvatra.views.impl.adapters.singles

import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.delivery.databinding.ViewDeliveryPointsListEmptyBinding
import com.alvatra.views.contract.OnClickListener
import unnamed.ClickDispatcher
import unnamed.ViewBindingFactory5

class DeliveryPointsEmptyHeader(

    val clickListener: OnClickListener<Unit>

): SingleViewAdapter<ViewDeliveryPointsListEmptyBinding>(ViewBindingFactory5(14))
{
    override fun bindView()
    {
        // The base bindView runs first, then the button listener is added.
        super.bindView()
        binding.actionButton.setOnClickListener(ClickDispatcher(5, this))
    }

}
