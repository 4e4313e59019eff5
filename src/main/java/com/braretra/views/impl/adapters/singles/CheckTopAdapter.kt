/*
 * Shows an order's catalog total and its final total in the top check row, and fills the two text
 * views again on every bind from the Order given at construction; a null price leaves its view
 * empty.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.databinding.ItemOrderTopCheckBinding
import com.braretra.models.contract.data.gate.Order

class CheckTopAdapter(private val item: Order) :
    SingleViewAdapter<ItemOrderTopCheckBinding>({
        ItemOrderTopCheckBinding.inflate(LayoutInflater.from(it.context), it, false)
    }) {
    override fun invokeOnBind() {
        binding.tvCatalogCheck.text = item.totalCatalogPrice?.correctedValue
        binding.tvCostCheck.text = item.totalPrice?.correctedValue
    }
}
