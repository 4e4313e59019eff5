/*
 * Wraps ListAdapter so that callers submit a copy of their list with an optional completion
 * callback. Diffing matches items by equality and by default treats every matched item as changed.
 */
package com.zaldelin.arch.views.impl.adapters

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapterDiff<T, VH : RecyclerView.ViewHolder>(
    callback: DiffCallback<T> = DiffCallback()
) : ListAdapter<T, VH>(callback) {

    open fun setData(
        data: List<T>?,
        callback: () -> Unit = { }
    ) = submitList(
        data?.toList(),
        Runnable(callback)
    )

    open class DiffCallback<T> : DiffUtil.ItemCallback<T>() {

        override fun areItemsTheSame(
            oldItem: T,
            newItem: T
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: T,
            newItem: T
        ) = compareContents(
            oldItem = oldItem,
            newItem = newItem
        )

        // Returning false makes each matched item rebind on every submit; override this to compare
        // real contents.
        open fun compareContents(
            oldItem: T,
            newItem: T
        ) = false

    }

}
