/*
 * Binds account transactions into history rows and reports which row was tapped. Each row shows
 * kind, date, an amount coloured by sign, an icon and an optional month header. The receipt check
 * icon appears only when the country flag is on and the item has a fiscal URL. Taps map the
 * holder's current position back to an item in currentList before calling onItem.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.BaseAdapterDiff
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.braretra.Prefs
import com.braretra.databinding.ItemAccountHistoryBinding
import com.braretra.models.contract.data.gate.AccountTransaction

class AccountTransactionAdapter(private val onItem: (AccountTransaction) -> Unit) :
    BaseAdapterDiff<AccountTransaction, AccountTransactionAdapter.ViewHolder>(CurrentCallback()) {

    /**
     * This is read once when the adapter is built, so later changes to Prefs are not seen until a
     * new adapter is created.
     */
    private val fiscalUrlEnabled = Prefs.instance.isRussianCountry()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: AccountTransaction = getItem(position)
        holder.binding.kindText.text = item.kind
        // A null, empty or blank fiscalUrl such as "  " hides the icon even when the flag is on.
        holder.binding.ivCheck.isVisible = fiscalUrlEnabled && !item.fiscalUrl.isNullOrBlank()

        holder.binding.tvHeaderMonth.run {
            isVisible = item.isShowHeader
            // Text is set only for visible headers; a hidden header may keep a recycled row's old
            // text, but it is not shown.
            if (item.isShowHeader)
                text = item.monthYear
        }
        holder.binding.dateText.text = item.correctedDate
        // Only positive amounts are green and everything else is dark gray; the resource id is
        // turned into a colour int through the row's context.
        val color = if (item.isPositiveSign) R.color.components_green_100 else R.color.components_darker_gray
        holder.binding.sumText.setTextColor(ContextCompat.getColor(holder.binding.root.context, color))
        holder.binding.sumText.text = item.correctedAmount
        holder.binding.kindIcon.setImageResource(item.iconId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemAccountHistoryBinding.inflate(inflater, parent, false)
        val holder = ViewHolder(binding)
        holder.binding.historyView.setOnClickListener { onItemClick(holder, it) }
        return holder
    }

    private fun onItemClick(holder: ViewHolder, v: View) {
        val position = holder.bindingAdapterPosition
        // getOrNull returns null for NO_POSITION (-1) or a stale index, so such a tap is ignored.
        val item: AccountTransaction = currentList.getOrNull(position) ?: return
        onItem(item)
    }

    class CurrentCallback : DiffCallback<AccountTransaction>() {
        override fun areItemsTheSame(oldItem: AccountTransaction, newItem: AccountTransaction): Boolean {
            // Identity here is plain equality, so whether an edited transaction counts as the same
            // row depends on AccountTransaction's equals.
            return oldItem == newItem
        }
    }

    class ViewHolder(binding: ItemAccountHistoryBinding) : BaseViewHolder<ItemAccountHistoryBinding>(binding)
}
