/*
 * Shows saved search queries, one per row, with two tap targets. A tap on the row goes to
 * clickListener and a tap on the delete icon goes to deleteListener. Both receive the item and its
 * current position.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zaldelin.arch.views.impl.adapters.BaseAdapterDiff
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.braretra.databinding.ItemSearchHistoryItemBinding
import com.braretra.models.contract.data.database.SearchHistoryItem
import com.braretra.views.contract.OnItemClickListener

class SearchHistoryItemsAdapter(
    private val clickListener: OnItemClickListener,
    private val deleteListener: OnItemClickListener
) : BaseAdapterDiff<SearchHistoryItem, SearchHistoryItemsAdapter.ViewHolder>(CurrentCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSearchHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Listeners are set again on every bind, and each one replaces the previous listener on
        // that view.
        val item = getItem(position)

        holder.binding.queryTextView.text = item.query

        // The item and position are read when tapped, so a row that moves without being
        // rebound reports its current position.
        holder.binding.deleteImageView.setOnClickListener {
            val currentPosition = holder.adapterPosition
            // adapterPosition is -1 while the holder has no row, so such taps are dropped.
            if (currentPosition >= 0) deleteListener.onItemClick(getItem(currentPosition), currentPosition)
        }

        holder.binding.itemLayout.setOnClickListener {
            val currentPosition = holder.adapterPosition
            if (currentPosition >= 0) clickListener.onItemClick(getItem(currentPosition), currentPosition)
        }
    }

    class ViewHolder(binding: ItemSearchHistoryItemBinding) : BaseViewHolder<ItemSearchHistoryItemBinding>(binding)

    class CurrentCallback : BaseAdapterDiff.DiffCallback<SearchHistoryItem>() {

        override fun compareContents(oldItem: SearchHistoryItem, newItem: SearchHistoryItem): Boolean {
            // Only ids are compared, so an item that keeps its id but has a new query counts as
            // unchanged, and its row is not rebound.
            return oldItem.id == newItem.id
        }
    }
}
