/*
 * Shows one list of mixed item types by handing each position to a sub-adapter chosen by the
 * item's exact runtime class. Every sub-adapter gets the same items list, so positions match.
 * getItemViewType records which sub-adapter owns each view type so that onCreateViewHolder can
 * find it. Attach, detach and observer calls are forwarded to all sub-adapters.
 */
package com.zaldelin.arch.views.impl.adapters

import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class MixedAdapter(
    items: List<Any>,
    private var adapters: Map<Class<*>, BaseAdapter<Any, *>>
) : BaseAdapter<Any, RecyclerView.ViewHolder>(items) {

    private val adaptersByViewType = SparseArray<BaseAdapter<Any, *>>()

    init {

        // Sharing the list lets a sub-adapter index it with the mixed position it is handed.
        adapters.keys.forEach { key ->

            adapters[key]?.items = items

        }

    }

    override fun getItemId(
        position: Int
    ) = adapters[items[position]::class.java]!!.getItemId(position)

    override fun getItemViewType(
        position: Int
    ) = adapters[items[position]::class.java]!!.getItemViewType(position).apply {
        // RecyclerView asks for the view type before it creates a holder, so this entry exists
        // when onCreateViewHolder looks it up.
        adaptersByViewType.put(this, adapters[items[position]::class.java]!!)
    }

    override fun onAttachedToRecyclerView(
        recyclerView: RecyclerView
    ) {
        super.onAttachedToRecyclerView(recyclerView)

        adapters.toList().forEach { (_, adapter) ->

            adapter.onAttachedToRecyclerView(recyclerView)

        }

    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) = (adapters[items[position]::class.java] as BaseAdapter<Any, RecyclerView.ViewHolder>)
        .onBindViewHolder(holder, position)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = adaptersByViewType[viewType].onCreateViewHolder(parent, viewType)

    override fun onDetachedFromRecyclerView(
        recyclerView: RecyclerView
    ) {
        super.onDetachedFromRecyclerView(recyclerView)

        adapters.toList().forEach { (_, adapter) ->

            adapter.onDetachedFromRecyclerView(recyclerView)

        }

    }

    override fun registerAdapterDataObserver(
        observer: RecyclerView.AdapterDataObserver
    ) {
        super.registerAdapterDataObserver(observer)

        adapters.toList().forEach { (_, adapter) ->

            adapter.registerAdapterDataObserver(observer)

        }

    }

    override fun unregisterAdapterDataObserver(
        observer: RecyclerView.AdapterDataObserver
    ) {
        super.unregisterAdapterDataObserver(observer)

        adapters.toList().forEach { (_, adapter) ->

            adapter.unregisterAdapterDataObserver(observer)

        }

    }

}
