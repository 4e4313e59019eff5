/*
 * Shows label/value rows of a transaction, each with an optional separator and a copy icon. A tap
 * on the copy area passes the current position and item to the listener. The copy area is enabled
 * only when the item allows copying, so other rows do not react. Rows are diffed with plain
 * equality.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.screenhelper.TransactionItem
import com.alvatra.modules.payment.databinding.ItemTransactionBinding

class TransactionAdapter(val listener: (Int, TransactionItem) -> Unit) :
    BaseAdapterDiff<TransactionItem, TransactionAdapter.ViewHolder>(CurrentCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding).apply {
            binding.vCopyNumber.setOnClickListener {
                val position = bindingAdapterPosition
                // A holder with no current adapter position makes no call, so getItem never
                // receives NO_POSITION.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                listener(position, getItem(position))
            }

        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.apply {
            tvLabelDescription.text = item.label
            tvDescription.text = item.value
            separatorDescription.visibility =
                if (item.isSeparatorVisible) View.VISIBLE else View.GONE
            // The icon's visibility and the click area's enabled state both follow isCopied, so
            // what is shown and what reacts stay in step.
            ivCopy.visibility = if (item.isCopied) View.VISIBLE else View.GONE


            vCopyNumber.isEnabled = item.isCopied
        }
    }

    /**
     * Any field change counts as new content and rebinds the row.
     */
    class CurrentCallback : BaseAdapterDiff.DiffCallback<TransactionItem>() {
        override fun isSameContent(oldModel: TransactionItem, newModel: TransactionItem): Boolean =
            oldModel == newModel
    }

    class ViewHolder(binding: ItemTransactionBinding) : BaseViewHolder<ItemTransactionBinding>(binding)
}
