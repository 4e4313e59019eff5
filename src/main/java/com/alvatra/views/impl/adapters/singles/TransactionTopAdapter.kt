/*
 * Top summary row for one transaction, setting its icon and its amount text in a colour chosen by
 * sign.
 */
package com.alvatra.views.impl.adapters.singles

import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.gate.AccountTransaction
import com.alvatra.modules.payment.databinding.ItemTransactionTopBinding
import com.zaldelin.R

class TransactionTopAdapter(
    private val transaction: AccountTransaction
) : SingleViewAdapter<ItemTransactionTopBinding>(ItemTransactionTopBinding::inflate) {

    override fun unbindView() {
        super.unbindView()
        binding.icon.setImageResource(transaction.iconId)
        // Green when isPositiveSign is true and dark grey otherwise, resolved through the row's
        // context.
        val color = if (transaction.isPositiveSign) R.color.components_green_100 else R.color.components_darker_gray
        binding.amountText.setTextColor(binding.root.context.getColor(color))
        binding.amountText.text = transaction.correctedAmount
    }
}
