/*
 * A single-item adapter showing a transaction's icon and its coloured corrected amount, filled
 * from the given AccountTransaction.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.databinding.ItemTransactionTopBinding
import com.braretra.models.contract.data.gate.AccountTransaction

class TransactionTopAdapter(private val transaction: AccountTransaction) : SingleViewAdapter<ItemTransactionTopBinding>({
    ItemTransactionTopBinding.inflate(
        LayoutInflater.from(it.context), it, false
    )
}) {
    // The content is filled in invokeOnBind, after the base bind step, rather than at creation.
    override fun invokeOnBind() {
        super.invokeOnBind()
        binding.transactionIcon.setImageResource(transaction.iconId)

        // Positive-sign amounts are green; any other amount is dark gray.
        val colorId = if (transaction.isPositiveSign) R.color.components_green_100 else R.color.components_darker_gray

        binding.amountText.setTextColor(
            ContextCompat.c(binding.root.context, colorId)
        )

        // The text shown is correctedAmount as supplied; no formatting happens here.
        binding.amountText.text = transaction.correctedAmount
    }
}
