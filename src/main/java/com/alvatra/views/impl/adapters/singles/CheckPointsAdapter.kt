/*
 * Shows the points and wellness points of the order passed in at construction.
 */
package com.alvatra.views.impl.adapters.singles

import androidx.core.view.isVisible
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.gate.Order
import com.alvatra.modules.cart.databinding.ItemOrderPointsCheckBinding

class CheckPointsAdapter(private val order: Order) :
    SingleViewAdapter<ItemOrderPointsCheckBinding>(ItemOrderPointsCheckBinding::inflate) {

    override fun unbindView() {
        binding.c.text = order.totalPoints?.formattedValue
        val wellness = order.totalWellnessPoints?.formattedValue.orEmpty()
        // b is hidden when the wellness value is missing or blank, for example when
        // totalWellnessPoints is null. d still receives the empty text.
        binding.b.isVisible = wellness.isNotBlank()
        binding.d.text = wellness
    }

}
