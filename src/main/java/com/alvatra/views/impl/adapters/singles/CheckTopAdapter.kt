/*
 * Shows the catalog price in b and the total price in c for the order passed in at construction. A
 * null price leaves its view without text.
 */
package com.alvatra.views.impl.adapters.singles

import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.gate.Order
import com.alvatra.modules.cart.databinding.ItemOrderTopCheckBinding

class CheckTopAdapter(private val order: Order) :
    SingleViewAdapter<ItemOrderTopCheckBinding>(ItemOrderTopCheckBinding::inflate) {

    override fun unbindView() {
        binding.b.text = order.totalCatalogPrice?.correctedValue
        binding.c.text = order.totalPrice?.correctedValue
    }

}
