/*
 * Binds one switch to a fixed checked value and reports user changes through checkListener.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater

import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.orders.databinding.ItemSwitchBinding


class SwitchAdapter(
    private val checked: Boolean,
    val checkListener: (Boolean) -> Unit
) : SingleViewAdapter<ItemSwitchBinding>(
    { parent ->
        ItemSwitchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
) {

    override fun bindView() {
        // The old listener is removed first, so setting the bound value is not reported back as a
        // change.
        binding.cSwitch.setOnCheckedChangeListener(null)
        binding.cSwitch.isChecked = checked
        binding.cSwitch.setOnCheckedChangeListener { _, isChecked ->
            checkListener(isChecked)
        }
    }
}
