/*
 * Shows AccountTransaction rows on BaseAdapterDiff, which diffs submitted lists with
 * CurrentCallback. onCreateViewHolder inflates each row and attaches an AdapterClickListener.
 * onBindViewHolder fills the row from its item and reads fiscalEnabled at bind time. Per row it
 * chooses whether to show a month header and a fiscal-link icon, and picks the price colour from
 * the sign.
 */
package com.alvatra.views.impl.adapters

import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.gate.AccountTransaction
import com.alvatra.modules.payment.databinding.ItemAccountHistoryBinding
import com.zaldelin.R
import android.view.LayoutInflater
import android.view.ViewGroup
import unnamed.AdapterClickListener

class AccountTransactionAdapter(
    @JvmField val listener: (AccountTransaction) -> Unit
) : BaseAdapterDiff<AccountTransaction, AccountTransactionAdapter.ViewHolder>(
    CurrentCallback()
) {
    /**
     * Read only in onBindViewHolder, so a change affects only rows bound afterwards unless the
     * list is rebound.
     */
    var fiscalEnabled: Boolean = false

    class ViewHolder(binding: ItemAccountHistoryBinding) :
        BaseViewHolder<ItemAccountHistoryBinding>(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemAccountHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)).also {
            // A tap reports the row's transaction to listener.
            it.binding.root.setOnClickListener(AdapterClickListener(this, it, 0.toByte()))
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            tvKind.text = item.kind
            // The link icon needs both the flag and a fiscalUrl that is not blank; null, empty or
            // whitespace hides it.
            val showFiscal = fiscalEnabled && !item.fiscalUrl.isNullOrBlank()
            ivLink.isVisible = showFiscal
            // tvDate acts as the month header; rows without isShowHeader hide it and leave its old
            // text, which stays invisible.
            tvDate.isVisible = item.isShowHeader
            if (item.isShowHeader) {
                tvDate.text = item.monthYear
            }
            tvTitle.text = item.correctedDate
            // Positive transactions are green; any other gets dark gray.
            val resId = if (item.isPositiveSign) R.color.components_green_100 else
                R.color.components_darker_gray
            tvPrice.setTextColor(root.context.getColor(resId))
            tvPrice.text = item.correctedAmount
            imgAvatar.setImageResource(item.iconId)
        }
    }

    class CurrentCallback : BaseAdapterDiff.DiffCallback<AccountTransaction>() {

        /**
         * Content equality uses the model's equals, so a change in any field rebinds the row.
         */
        override fun isSameContent(o: AccountTransaction, n: AccountTransaction): Boolean =
            o == n
    }
}
