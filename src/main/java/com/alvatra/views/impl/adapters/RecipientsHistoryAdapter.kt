/*
 * Lists saved order recipients, showing full name and phone. Click listeners are set once per
 * holder in onCreateViewHolder. At click time they look up the holder's current position, so a
 * recycled or moved row always reports the recipient it now shows. A tap on topDivider passes that
 * recipient to onItem, and a tap on icon passes it to onRemove. Callback decides content equality
 * by creationTime alone.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.database.OrderRecipient
import com.alvatra.modules.orders.databinding.ItemRecipientHistoryBinding

class RecipientsHistoryAdapter(
    private val onItem: (OrderRecipient) -> Unit,
    private val onRemove: (OrderRecipient) -> Unit
) : BaseAdapterDiff<OrderRecipient, RecipientsHistoryAdapter.ViewHolder>(Callback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRecipientHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ViewHolder(binding)
        with(holder.binding) {
            // The item tap is bound to topDivider, not to the row root, so only that view selects
            // a recipient.
            topDivider.setOnClickListener { onItemClick(holder, this@RecipientsHistoryAdapter, it) }
            icon.setOnClickListener { onRemoveClick(holder, this@RecipientsHistoryAdapter, it) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position)
        with(holder.binding) {
            title.text = data.fullName
            subtitle.text = data.phone
        }
    }

    private fun onItemClick(holder: ViewHolder, adapter: RecipientsHistoryAdapter, v: View) {
        // Returns without a callback when the holder is no longer bound, for example while it is
        // being removed, so getItem never gets NO_POSITION.
        val pos = holder.adapterPosition
        if (pos == RecyclerView.NO_POSITION) return
        adapter.onItem(adapter.getItem(pos))
    }

    private fun onRemoveClick(holder: ViewHolder, adapter: RecipientsHistoryAdapter, v: View) {
        val pos = holder.adapterPosition
        if (pos == RecyclerView.NO_POSITION) return
        adapter.onRemove(adapter.getItem(pos))
    }

    inner class ViewHolder(binding: ItemRecipientHistoryBinding) : BaseViewHolder<ItemRecipientHistoryBinding>(binding)

    class Callback : DiffCallback<OrderRecipient>() {
        /**
         * Name or phone changes with the same creationTime count as unchanged content, so such a
         * row is not rebound by the diff.
         */
        override fun isSameContent(oldItem: OrderRecipient, newItem: OrderRecipient): Boolean =
            oldItem.creationTime == newItem.creationTime
    }
}
