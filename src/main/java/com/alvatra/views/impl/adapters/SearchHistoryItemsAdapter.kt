/*
 * Lists past search queries, each row showing the query text with a delete button. Tapping the row
 * sends the item to queryClickListener and tapping delete sends it to deleteClickListener. Both
 * listeners are reattached on every bind, so a recycled row reports the item it currently shows.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.database.SearchHistoryItem
import com.alvatra.modules.products.databinding.ItemSearchHistoryItemBinding
import unnamed.SearchHistoryClickListener

class SearchHistoryItemsAdapter(
    val queryClickListener: SearchHistoryClickListener,
    val deleteClickListener: SearchHistoryClickListener
) : BaseAdapterDiff<SearchHistoryItem, SearchHistoryItemsAdapter.ViewHolder>(CurrentCallback()) {

    class CurrentCallback : DiffCallback<SearchHistoryItem>() {
        /**
         * Content is judged by id alone, so a stored query whose text changed under the same id
         * counts as unchanged.
         */
        override fun isSameContent(oldItem: SearchHistoryItem, newItem: SearchHistoryItem): Boolean =
            oldItem.id == newItem.id

    }

    class ViewHolder(binding: ItemSearchHistoryItemBinding) : BaseViewHolder<ItemSearchHistoryItemBinding>(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSearchHistoryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder) {
            val item = getItem(position)

            binding.apply {
                queryText.text = item.query

                // The item is the one captured at bind time.
                deleteButton.setOnClickListener {
                    deleteClickListener.onItemClick(item)
                }

                // The whole row, not only the text, triggers the query callback; the delete button
                // has its own listener.
                rootLayout.setOnClickListener {
                    queryClickListener.onItemClick(item)
                }
            }
        }
    }
}
