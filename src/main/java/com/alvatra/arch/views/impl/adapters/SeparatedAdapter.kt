/*
 * Wraps an item adapter so its rows alternate with separator rows taken from a single-row adapter,
 * with no separator after the last item. getItemViewType and onBindViewHolder map rows to item
 * indexes. View types tell the two adapters apart, and an observer registered at construction
 * translates itemAdapter's notifications.
 */
package com.alvatra.arch.views.impl.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * The base list stays empty; every count, holder and bind comes from itemAdapter or
 * separatorAdapter.
 */
open class SeparatedAdapter<T : RecyclerView.ViewHolder, B : ViewBinding>(
    separatorFactory: (ViewGroup) -> B,
    val itemAdapter: BaseAdapter<Any?, T>,
) : BaseAdapter<Any, RecyclerView.ViewHolder>(arrayListOf()) {

    /**
     * One separator adapter serves every separator row; only its viewType, holder creation and
     * binding are used.
     */
    private val separatorAdapter = SingleViewAdapter(separatorFactory)

    // itemAdapter notifies item indexes; item i is row 2i here, so a changed range is passed on as
    // its rows and any other change reloads all rows.
    private val itemObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = notifyDataSetChanged()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) =
            notifyItemRangeChanged(positionStart * 2, itemCount * 2 - 1, payload)
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = notifyDataSetChanged()
    }

    init {
        itemAdapter.registerAdapterDataObserver(itemObserver)
    }

    final override fun getItemCount(): Int {
        val count = itemAdapter.itemCount
        return when {
            // For example, 3 items give 5 rows, and zero items give zero rows rather than -1.
            count <= 0 -> count
            else -> count * 2 - 1
        }
    }

    @Suppress("UNCHECKED_CAST")
    final override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Attach and detach reach only itemAdapter; separatorAdapter is never told.
        itemAdapter.onDetachedFromRecyclerView(recyclerView)
    }

    @Suppress("UNCHECKED_CAST")
    final override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        itemAdapter.onAttachedToRecyclerView(recyclerView)
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The separator type is checked first, so itemAdapter must never report that number.
            // BaseAdapter's counter keeps instances distinct unless itemAdapter overrides
            // getItemViewType.
            separatorAdapter.viewType -> separatorAdapter.onCreateViewHolder(parent, viewType)
            else -> {
                itemAdapter.onCreateViewHolder(parent, viewType)
            }
        }
    }

    // Even positions hold items, odd positions hold separators
    final override fun getItemViewType(position: Int): Int {
        @Suppress("UNCHECKED_CAST")
        return when {
            // For example, row 4 asks itemAdapter for the type of item 2.
            position % 2 == 0 -> itemAdapter.getItemViewType(position / 2)
            else -> separatorAdapter.viewType
        }
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // separatorAdapter.onBindViewHolder ignores the position and only runs unbindView.
            separatorAdapter.viewType -> separatorAdapter.onBindViewHolder(holder as BaseViewHolder<B>, position / 2 + 1)
            else -> {
                @Suppress("UNCHECKED_CAST")
                itemAdapter.onBindViewHolder(
                    holder as T,
                    position / 2
                )
            }
        }
    }

    final override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        // Observers are registered on this adapter and the separator adapter; itemAdapter's
        // notifications reach them through itemObserver.
        super.registerAdapterDataObserver(observer)
        separatorAdapter.registerAdapterDataObserver(observer)
    }

    final override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        super.unregisterAdapterDataObserver(observer)
        // Mirrors registration so the observer is removed from both adapters.
        separatorAdapter.unregisterAdapterDataObserver(observer)
    }

}
