/*
 * Shows two tappable text rows, top and bottom. bindView tags their container listeners 0 and 1,
 * and unbindView copies topText and bottomText into them.
 */
package com.alvatra.views.impl.adapters.singles

import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.delivery.databinding.ItemRegionBinding
import unnamed.DeliveryRegionClickListener
import unnamed.DeliveryTypeAction
import unnamed.ViewBindingFactory5

class DeliveryRegionAdapter(

    @JvmField
    val startListener: DeliveryTypeAction,
    @JvmField
    val endListener: DeliveryTypeAction,

): SingleViewAdapter<ItemRegionBinding>(ViewBindingFactory5(16))
{
    override fun unbindView()
    {
        binding.topTextView.setText(topText)
        binding.bottomTextView.setText(bottomText)
    }

    override fun bindView()
    {
        binding.topContainer.setOnClickListener(DeliveryRegionClickListener(this, 0))
        binding.bottomContainer.setOnClickListener(DeliveryRegionClickListener(this, 1))
    }

    /**
     * Must be set before unbindView, which only copies them; both default to empty.
     */
    var topText = ""
    var bottomText = ""

}
