/*
 * Fills the bottom check row of an order with its total to pay, and sets the title to the paid
 * label only when paymentStatus equals exactly "PAID", otherwise to the to-pay label. If
 * totalToPay is null, the amount text is set to null.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.databinding.ItemOrderBottomCheckBinding
import com.braretra.models.contract.data.gate.Order

class CheckBottomAdapter(
    private val item: Order
) : SingleViewAdapter<ItemOrderBottomCheckBinding>({
    ItemOrderBottomCheckBinding.inflate(LayoutInflater.from(it.context), it, false)
}) {
    override fun invokeOnBind() {
        binding.toPayCheck.text = item.totalToPay?.correctedValue
        val text = if (item.paymentStatus == "PAID") binding.root.context.getString(R.string.label_paid) else binding.root.context.getString(R.string.label_to_pay2)
        binding.titleToPayCheck.text = text
    }
}
