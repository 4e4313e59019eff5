/*
 * Picks the check title from isDelivery, which is re-read at every refresh and must return a
 * Boolean. True gives label_delivery_check and false gives button_order_check.
 */
package com.alvatra.views.impl.adapters.singles

import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.orders.databinding.ItemCheckTitleBinding
import com.zaldelin.R

class CheckTitleAdapter(private val isDelivery: () -> Any?) :
    SingleViewAdapter<ItemCheckTitleBinding>(ItemCheckTitleBinding::inflate) {

    override fun unbindView() {
        binding.b.text = binding.a.context.getString(
            if (isDelivery() as Boolean) R.string.label_delivery_check else R.string.button_order_check
        )
    }

}
