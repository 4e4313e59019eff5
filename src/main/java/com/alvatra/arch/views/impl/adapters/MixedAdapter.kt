/*
 * Shows items of different classes in one RecyclerView by routing each position to a delegate
 * adapter, chosen by the item's runtime class. Observer registration and attach/detach calls are
 * forwarded to every delegate. View types reported in getItemViewType are remembered, so
 * onCreateViewHolder can find the delegate that owns each type.
 */
package com.alvatra.arch.views.impl.adapters

import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class MixedAdapter(items: List<Any>, private var adapters: Map<Class<*>, BaseAdapter<*, *>>) :
    BaseAdapter<Any, RecyclerView.ViewHolder>(items) {

    // Remembers which delegate adapter produced each view type
    private val viewTypeAdapters = SparseArray<BaseAdapter<*, *>>()

    init {
        // Delegate adapters share the item list, so positions line up
        adapters.keys.forEach {
            @Suppress("UNCHECKED_CAST")
            (adapters[it] as BaseAdapter<Any, *>?)?.items = items
        }
    }

    /**
     * Registering on the delegates as well means a notify call made on any delegate reaches the
     * same observer as this adapter's own changes.
     */
    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        super.registerAdapterDataObserver(observer)

        adapters.toList().forEach { it.second.registerAdapterDataObserver(observer) }
    }

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        super.unregisterAdapterDataObserver(observer)

        adapters.toList().forEach { it.second.unregisterAdapterDataObserver(observer) }
    }


    override fun getItemId(position: Int): Long {
        // Lookup uses the item's exact runtime class, so an item whose subclass has no map entry
        // makes the !! throw.
        val adapter = adapters[items[position]::class.java]!!

        return adapter.getItemId(position)
    }

    override fun getItemViewType(position: Int): Int {
        val adapter = adapters[items[position]::class.java]!!

        val viewType = adapter.getItemViewType(position)

        // RecyclerView asks for a position's view type before creating a holder for it, so this
        // put runs before onCreateViewHolder reads the key. If two delegates return the same view
        // type, the later put wins.
        viewTypeAdapters.put(viewType, adapter)

        return viewType
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        adapters.toList().forEach { it.second.onAttachedToRecyclerView(recyclerView) }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val adapter = adapters[items[position]::class.java] as BaseAdapter<Any, RecyclerView.ViewHolder>

        adapter.onBindViewHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val adapter = viewTypeAdapters[viewType]

        return adapter.onCreateViewHolder(parent, viewType)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

        adapters.toList().forEach { it.second.onDetachedFromRecyclerView(recyclerView) }
    }

}
