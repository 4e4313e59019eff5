/*
 * Lists quick search history queries. A tap on a row goes to onClick and a tap on its delete icon
 * goes to onDelete. The items list is handed to BaseAdapter at construction and indexed by
 * position when a row is bound.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldelin.arch.views.impl.adapters.BaseAdapter
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.braretra.databinding.ItemSearchHistoryItemBinding
import com.braretra.models.contract.data.database.QuickSearchHistoryItem

class QuickSearchHistoryItemsAdapter(
        items:      List<QuickSearchHistoryItem>,
        val onClick:  (item: QuickSearchHistoryItem) -> Unit,
        val onDelete: (item: QuickSearchHistoryItem) -> Unit
)
    : BaseAdapter<QuickSearchHistoryItem, QuickSearchHistoryItemsAdapter.ViewHolder>(items) {

    class ViewHolder(binding: ItemSearchHistoryItemBinding) : BaseViewHolder<ItemSearchHistoryItemBinding>(binding)

    /**
     * The view argument is not used; only the item is forwarded.
     */
    private fun onDeleteClick(item: QuickSearchHistoryItem, view: View) { onDelete(item) }
    private fun onItemClick(item: QuickSearchHistoryItem, view: View) { onClick(item) }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.queryTextView.text = item.query
        // Each bind replaces both listeners with ones that capture the item at this position. A
        // recycled row therefore reports the item it shows now, not the one it showed before.
        holder.binding.deleteImageView.setOnClickListener { onDeleteClick(item, it) }
        holder.binding.itemLayout.setOnClickListener { onItemClick(item, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSearchHistoryItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }
}
