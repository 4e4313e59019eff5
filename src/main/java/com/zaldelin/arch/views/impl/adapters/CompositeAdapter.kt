/*
 * Joins several RecyclerView adapters into one list, in the order given, so that global positions
 * are found by walking the children's item counts. Every child view type must be nonzero, and a
 * SparseArray maps each one to the child that produced it so onCreateViewHolder can delegate. When
 * the first observer registers, a wrapper observer is attached to each child and to this adapter
 * itself. Child events are rebuilt into the view-type map and then relayed to all registered
 * observers with positions shifted to global ones.
 */
package com.zaldelin.arch.views.impl.adapters

import android.util.SparseArray
import com.alvatra.arch.views.impl.adapters.BaseAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The list handed to BaseAdapter starts empty because items are served from the child adapters
 * through the overrides below.
 */
open class CompositeAdapter(private val adapters: List<RecyclerView.Adapter<*>>) :
    BaseAdapter<Any, RecyclerView.ViewHolder>(mutableListOf<Any>()) {

    /**
     * Ensures the wrappers are attached only once, however many observers register.
     */
    private var observerRegistered = false
    /**
     * Maps view type to child adapter and is rebuilt from scratch on every event; if two children
     * report the same type, the later child in the list wins.
     */
    private val viewTypesToAdapterMap: SparseArray<RecyclerView.Adapter<*>> = SparseArray()
    /**
     * Outside observers, such as the RecyclerView, that receive the translated events.
     */
    private val dataObservers = mutableListOf<RecyclerView.AdapterDataObserver>()
    /**
     * Registered on this adapter itself. With no target, range events only rebuild the map, so
     * only onChanged and range changes, whose positions are already global, reach dataObservers.
     */
    private val adapterObserverWrapper =
        AdapterObserverWrapper(null)
    /**
     * One wrapper per child, kept so that unregistering can hand each child the exact instance it
     * was given.
     */
    private val adapterObservers =
        mutableListOf<AdapterObserverWrapper>()

    constructor(vararg adapters: RecyclerView.Adapter<*>) : this(adapters.toList())

    init {
        // Built at construction so that onCreateViewHolder can resolve view types before any
        // observer has registered.
        buildViewTypeMap()
    }

    /**
     * targetAdapter is the child whose local positions get offset; it is null for the wrapper
     * registered on this composite, whose positions are already global.
     */
    inner class AdapterObserverWrapper(val targetAdapter: RecyclerView.Adapter<*>?) :
        RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            // The map is rebuilt before relaying so that view holders created in response to the
            // event can find their adapter, including for view types that have just appeared.
            buildViewTypeMap()
            dataObservers.forEach { dataObserver -> dataObserver.onChanged() }
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            buildViewTypeMap()
            targetAdapter?.apply {
                // With children sized 3 and 5, a change at local position 2 of the second child
                // becomes global position 3 + 2 = 5.
                val start = toGlobalPosition(this, positionStart)
                dataObservers.forEach { dataObserver ->
                    dataObserver.onItemRangeChanged(start, itemCount)
                }
            }

        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            buildViewTypeMap()
            targetAdapter?.apply {
                val start = toGlobalPosition(this, positionStart)
                dataObservers.forEach { dataObserver ->
                    dataObserver.onItemRangeInserted(start, itemCount)
                }
            }
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            buildViewTypeMap()
            targetAdapter?.apply {
                // Both ends share the same child offset, so a move stays within that child's
                // global span.
                val start1 = toGlobalPosition(this, fromPosition)
                val start2 = toGlobalPosition(this, toPosition)
                dataObservers.forEach { dataObserver ->
                    dataObserver.onItemRangeMoved(start1, start2, itemCount)
                }
            }
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            buildViewTypeMap()
            targetAdapter?.apply {
                val start = toGlobalPosition(this, positionStart)
                dataObservers.forEach { dataObserver ->
                    dataObserver.onItemRangeRemoved(start, itemCount)
                }
            }
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            buildViewTypeMap()
            // For the self wrapper the positions already come from this adapter's own
            // notifications, so they pass through unchanged.
            if (targetAdapter == null) dataObservers.forEach { dataObserver ->
                dataObserver.onItemRangeChanged(positionStart, itemCount, payload)
            }
            targetAdapter?.apply {
                val globalPosition = toGlobalPosition(this, positionStart)
                dataObservers.forEach { dataObserver ->
                    dataObserver.onItemRangeChanged(globalPosition, itemCount, payload)
                }
            }
        }
    }

    /**
     * Visits every item of every child, so each event costs time proportional to the total item
     * count.
     */
    private fun buildViewTypeMap() {
        viewTypesToAdapterMap.clear()
        adapters.forEach { adapter ->
            for (i in 0 until adapter.itemCount) {
                val viewType = adapter.getItemViewType(i)
                // Because this also runs in init, a child reporting type 0 makes construction
                // itself throw.
                if (viewType == 0) throw RuntimeException("Invalid ViewType 0")
                viewTypesToAdapterMap.put(viewType, adapter)
            }
        }
    }

    /**
     * The total is the sum of the children's counts, which is 0 for an empty list of adapters.
     */
    override fun getItemCount() = adapters.sumBy(RecyclerView.Adapter<*>::getItemCount)

    override fun getItemId(position: Int): Long {
        val relativePosition = toRelativePosition(position)
        return adapters[relativePosition.adapterIndex].getItemId(relativePosition.itemPosition)
    }

    override fun getItemViewType(position: Int): Int {
        val relativePosition = toRelativePosition(position)
        return adapters[relativePosition.adapterIndex].getItemViewType(relativePosition.itemPosition)
    }

    /**
     * Adds the counts of all children before the target, then the local position; with sizes 3, 5
     * and 2, local 1 of the third child gives 3 + 5 + 1 = 9.
     */
    fun toGlobalPosition(targetAdapter: RecyclerView.Adapter<*>, relativePosition: Int): Int {
        var globalPosition = 0
        for (adapter in adapters) {
            if (targetAdapter == adapter) {
                globalPosition += relativePosition
                break
            }
            globalPosition += adapter.itemCount
        }

        return globalPosition
    }

    /**
     * Subtracts each child's count until the remainder fits; with sizes 3 and 5, position 4 fails
     * 4 < 3, becomes 1, and fits the second child, giving index 1 and item 1.
     */
    fun toRelativePosition(position: Int): RelativePosition {
        val ret = RelativePosition()
        ret.itemPosition = position
        for (i in 0 until adapters.size) {
            if (ret.itemPosition < adapters[i].itemCount) {
                ret.adapterIndex = i
                break
            }
            ret.itemPosition -= adapters[i].itemCount
        }

        return ret
    }

    /**
     * Mutable result holder filled in by toRelativePosition; both fields start at 0.
     */
    class RelativePosition {
        var adapterIndex: Int = 0
        var itemPosition: Int = 0
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Each child receives the same RecyclerView so it can run its own attach-time setup.
        adapters.forEach { it.onAttachedToRecyclerView(recyclerView) }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val relativePosition = toRelativePosition(position)
        // Every child bound here must be a BaseAdapter, or the cast throws ClassCastException.
        val adapter = adapters[relativePosition.adapterIndex] as BaseAdapter<Any, RecyclerView.ViewHolder>
        adapter.onBindViewHolder(holder, relativePosition.itemPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val adapter = viewTypesToAdapterMap.get(viewType)
        return adapter.onCreateViewHolder(parent, viewType)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        adapters.forEach { it.onDetachedFromRecyclerView(recyclerView) }
    }

    /**
     * Every observer is stored for relaying, but the wrappers are attached only on the first call.
     */
    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        dataObservers.add(observer)
        if (!observerRegistered) {
            observerRegistered = true
            // Observing this composite itself means notifications made directly on it also reach
            // dataObservers through the wrapper with a null target.
            super.registerAdapterDataObserver(adapterObserverWrapper)
            adapters.forEach { adapter ->
                val wrapper =
                    AdapterObserverWrapper(adapter)
                adapter.registerAdapterDataObserver(wrapper)
                adapterObservers.add(wrapper)
            }
        }
    }

    /**
     * Any call made while the wrappers are attached detaches the self wrapper and all child
     * wrappers before the given observer is removed.
     */
    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        if (observerRegistered) {
            observerRegistered = false
            super.unregisterAdapterDataObserver(adapterObserverWrapper)
            adapters.forEach { adapter ->
                adapter.unregisterAdapterDataObserver(
                    adapterObservers.first { wrapper -> wrapper.targetAdapter == adapter }
                )
            }
            // Drop the unregistered wrappers so a later registration starts with fresh ones
            adapterObservers.clear()
        }
        // The observer is removed from the relay list whether or not the wrappers were attached.
        dataObservers.remove(observer)
    }
}
