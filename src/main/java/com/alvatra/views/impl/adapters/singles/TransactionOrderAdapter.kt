/*
 * Bottom row with one action button that calls clickListener with no arguments on each tap; it
 * holds no data of its own.
 */
package com.alvatra.views.impl.adapters.singles

import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.payment.databinding.ItemTransactionBottomBinding
import unnamed.SheetTransactionAction

class TransactionOrderAdapter(
    val clickListener: SheetTransactionAction
) : SingleViewAdapter<ItemTransactionBottomBinding>(ItemTransactionBottomBinding::inflate) {

    override fun bindView() {
        super.bindView()
        binding.actionButton.setOnClickListener {
            clickListener()
        }
    }
}
