/*
 * A ListAdapter base whose diffing compares items through one overridable check, used both for
 * identity and for contents.
 */
package com.alvatra.arch.views.impl.adapters

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapterDiff<T, VH : RecyclerView.ViewHolder>(diff: DiffUtil.ItemCallback<T>) : ListAdapter<T, VH>(diff) {

    fun submitListWithCallback(list: List<T>?, callback: () -> Unit = {}) {
        // toList hands ListAdapter a new list on each call, so resubmitting the same mutated list
        // still runs a diff. A null list clears the rows, and the callback runs once the update is
        // applied.
        super.submitList(list?.toList()) { callback() }
    }

    open class DiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {

        final override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
            return isSameContent(oldItem, newItem)
        }

        final override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
            return isSameContent(oldItem, newItem)
        }

        @Suppress("UNUSED_PARAMETER")
        open fun isSameContent(o1: T, o2: T): Boolean = false

    }

}
