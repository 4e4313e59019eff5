/*
 * Titles a delivery section with a singular or plural label, based on the count read from
 * deliveryCountProvider on each refresh.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater

import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.base.databinding.ItemTitleBinding
import com.zaldelin.R


class TitleDeliveryAdapter(
    private val deliveryCountProvider: () -> Any?
) : SingleViewAdapter<ItemTitleBinding>(
    { parent ->
        ItemTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
) {

    override fun unbindView() {
        val count = deliveryCountProvider()
        val context = binding.root.context

        // Only a value equal to 1 gets the singular label. Any other value, 0 or 3 for example, is
        // passed as the argument of the plural format string.
        binding.cTvTitle.text = if (count == 1) {
            context.getString(R.string.label_delivery)
        } else {
            context.getString(R.string.label_deliveries).format(count)
        }
    }

}
