/*
 * Lists quick-search history entries, showing each entry's query text in a row that has a delete
 * button and is itself clickable. Both click listeners are attached once per holder in
 * onCreateViewHolder and receive the holder and this adapter, while CurrentCallback compares
 * entries for the diffing base adapter.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.database.QuickSearchHistoryItem
import com.alvatra.modules.products.databinding.ItemSearchHistoryItemBinding
import unnamed.QuickSearchHistoryClickListener

class QuickSearchHistoryItemsAdapter(
    val onQueryClick: (QuickSearchHistoryItem) -> Unit,
    val onRemoveClick: (QuickSearchHistoryItem) -> Unit
) : BaseAdapterDiff<QuickSearchHistoryItem, QuickSearchHistoryItemsAdapter.ViewHolder>(CurrentCallback()) {

    class ViewHolder(binding: ItemSearchHistoryItemBinding) : BaseViewHolder<ItemSearchHistoryItemBinding>(binding)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.queryText.text = item.query
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSearchHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        val holder = ViewHolder(binding)
        // The delete button is tagged 0 and the whole row 1; each listener gets the holder rather
        // than an item.
        binding.deleteButton.setOnClickListener(QuickSearchHistoryClickListener(holder, this, 0))
        binding.rootLayout.setOnClickListener(QuickSearchHistoryClickListener(holder, this, 1))
        return holder
    }

    class CurrentCallback : BaseAdapterDiff.DiffCallback<QuickSearchHistoryItem>() {
        override fun isSameContent(
            oldItem: QuickSearchHistoryItem,
            newItem: QuickSearchHistoryItem
        ): Boolean {
            // Content counts as unchanged whenever ids match, so an entry whose query text changes
            // under the same id is reported as the same content.
            return oldItem.id == newItem.id
        }
    }
}
