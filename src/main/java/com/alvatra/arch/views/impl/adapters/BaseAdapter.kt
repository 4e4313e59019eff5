/*
 * A RecyclerView adapter base over a list that gives every instance its own view type.
 */
package com.alvatra.arch.views.impl.adapters

import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T, VH : RecyclerView.ViewHolder>(open var items: List<T>) :
    RecyclerView.Adapter<VH>() {

    private companion object {
        /**
         * Shared by all BaseAdapter instances whatever their type arguments; the first adapter
         * created gets 1, the next gets 2.
         */
        var idCounter = 0
    }

    @Suppress("MemberVisibilityCanBePrivate")
    val viewType = ++idCounter

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return viewType
    }

}
