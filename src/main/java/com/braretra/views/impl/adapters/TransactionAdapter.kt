/*
 * Lists label/value rows of a transaction, each with an optional separator and an optional copy
 * action that passes the row's value to onCopy. Content equality is plain equals on
 * TransactionItem. The copy listener is attached once per holder, not on every bind.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.arch.views.impl.adapters.BaseAdapterDiff
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.braretra.databinding.ItemTransactionBinding
import com.braretra.models.contract.data.screenhelper.TransactionItem

class TransactionAdapter(
    private val onCopy: (String) -> Unit
) : BaseAdapterDiff<TransactionItem, TransactionAdapter.ViewHolder>(CurrentCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.tvLabelDescription.text = item.label
        holder.binding.tvDescription.text = item.value
        holder.binding.separatorDescription.visibility = if (item.isSeparatorVisible) View.VISIBLE else View.GONE
        holder.binding.ivCopy.visibility = if (item.isCopied) View.VISIBLE else View.GONE
        // When copying is off the copy area is disabled, so taps on rows without the copy icon do
        // not reach the listener.
        holder.binding.vCopyNumber.isEnabled = item.isCopied
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding).apply {
            binding.vCopyNumber.setOnClickListener { handleCopyClick(it) }
        }
    }

    private fun ViewHolder.handleCopyClick(view: View) {
        // The position is looked up at tap time, so the value matches the row's current item.
        // NO_POSITION, for example while the item is being removed, ends without a call.
        val position = bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) onCopy(currentList[position].value)
    }

    class CurrentCallback : DiffCallback<TransactionItem>() {
        override fun compareContents(oldItem: TransactionItem, newItem: TransactionItem) = oldItem == newItem
    }

    class ViewHolder(binding: ItemTransactionBinding) : BaseViewHolder<ItemTransactionBinding>(binding)
}
