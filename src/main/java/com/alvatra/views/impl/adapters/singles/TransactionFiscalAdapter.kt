/*
 * Single button row for a transaction's check: the label depends on whether the transaction is an
 * order, and a tap passes that same transaction to clickListener.
 */
package com.alvatra.views.impl.adapters.singles

import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.gate.AccountTransaction
import com.alvatra.modules.payment.databinding.ItemTransactionFiscalBinding
import com.zaldelin.R

class TransactionFiscalAdapter(
    val transaction: AccountTransaction,
    val clickListener: (AccountTransaction) -> Unit
) : SingleViewAdapter<ItemTransactionFiscalBinding>(ItemTransactionFiscalBinding::inflate) {

    override fun bindView() {
        super.bindView()
        // Orders get the order-check label; every other transaction gets the transaction-check
        // label.
        val stringId = if (transaction.isOrder) R.string.button_order_check
        else R.string.button_transaction_check
        binding.fiscalButton.text = binding.rootLayout.context.getString(stringId)
        binding.fiscalButton.setOnClickListener { clickListener(transaction) }
    }
}
