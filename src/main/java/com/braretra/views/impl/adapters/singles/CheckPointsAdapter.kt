/*
 * Shows the order's totalPoints in the check row using its formattedValue. If totalPoints is null,
 * the text is set to null. It is refreshed on each bind.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.databinding.ItemOrderPointsCheckBinding
import com.braretra.models.contract.data.gate.Order

class CheckPointsAdapter(
    private val item: Order
) : SingleViewAdapter<ItemOrderPointsCheckBinding>({
    ItemOrderPointsCheckBinding.inflate(LayoutInflater.from(it.context), it, false)
}) {
    override fun invokeOnBind() {
        binding.pointsCheck.text = item.totalPoints?.formattedValue
    }
}
