/*
 * A single-item adapter with one check button for a transaction. The label names an order check
 * when the transaction is an order and a transaction check otherwise. A tap calls showFiscal.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import android.view.View
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.databinding.ItemTransactionFiscalBinding
import com.braretra.models.contract.data.gate.AccountTransaction

class TransactionFiscalAdapter(
    private val transaction: AccountTransaction,
    private val showFiscal: () -> Unit
) : SingleViewAdapter<ItemTransactionFiscalBinding>({
    ItemTransactionFiscalBinding.inflate(
        LayoutInflater.from(it.context), it, false
    )
}) {

    override fun invokeOnCreate() {
        super.invokeOnCreate()

        // isOrder only chooses the button label; both cases call the same showFiscal callback.
        val textButtonId = if (transaction.isOrder) R.string.button_order_check else R.string.button_transaction_check

        binding.showCheckButton.text = binding.root.context.getString(textButtonId)
        binding.showCheckButton.setOnClickListener(::handleClick)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun handleClick(view: View) {
        showFiscal()
    }
}
