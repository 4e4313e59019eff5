/*
 * Shows the amount still to pay for the order passed in at construction, with a label chosen by
 * its payment status.
 */
package com.alvatra.views.impl.adapters.singles

import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.gate.Order
import com.alvatra.modules.cart.databinding.ItemOrderBottomCheckBinding
import com.zaldelin.R

class CheckBottomAdapter(private val order: Order) :
    SingleViewAdapter<ItemOrderBottomCheckBinding>(ItemOrderBottomCheckBinding::inflate) {

    override fun unbindView() {
        binding.c.text = order.totalToPay?.correctedValue

        // The comparison is exact and case-sensitive. A null status, or a value such as paid in
        // lower case, gets label_to_pay2.
        binding.b.text =
            if (order.paymentStatus != "PAID") binding.a.context.getString(R.string.label_to_pay2)
            else binding.a.context.getString(R.string.label_paid)
    }
}
