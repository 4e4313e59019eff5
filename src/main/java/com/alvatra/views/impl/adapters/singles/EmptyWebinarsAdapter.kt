/*
 * Shows the empty-webinars item and sends each tap on its archive button to the onClick callback.
 */
package com.alvatra.views.impl.adapters.singles

import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.education.databinding.ItemEmptyWebinarsBinding

class EmptyWebinarsAdapter(
    val onClick: () -> Unit
) : SingleViewAdapter<ItemEmptyWebinarsBinding>(ItemEmptyWebinarsBinding::inflate) {
    override fun bindView() {
        binding.archiveButton.setOnClickListener {
            onClick()
        }
    }
}
