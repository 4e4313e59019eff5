/*
 * Single-row view that shows the constructor's warning message, written on each bind.
 */
package com.alvatra.views.impl.adapters.singles

import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.orders.databinding.ViewWarningBinding

class WarningAdapter(
    private val message: String
) : SingleViewAdapter<ViewWarningBinding>(ViewWarningBinding::inflate) {
    override fun bindView() {
        super.bindView()
        binding.warningText.text = message
    }
}
