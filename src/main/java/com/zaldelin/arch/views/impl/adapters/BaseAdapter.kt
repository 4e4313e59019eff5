/*
 * Gives each adapter instance an item list and its own view type. Each new adapter takes the next
 * number from a shared counter (the first gets 1, the second 2) and reports it for every position.
 */
package com.zaldelin.arch.views.impl.adapters

import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T, VH : RecyclerView.ViewHolder>(
    items: List<T> = listOf()
) : RecyclerView.Adapter<VH>() {

    companion object {

        private var instanceCount = 0

        fun nextInstanceId(): Int {
            instanceCount += 1
            return instanceCount
        }

    }

    var items = items

    val instanceId = nextInstanceId()

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = instanceId

}
