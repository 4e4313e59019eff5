/*
 * Interleaves a content adapter's items with separator rows from a second adapter: content item i
 * sits at even row 2i and separators sit at odd rows. Row counts and view types are worked out
 * from the content adapter. Holders are routed by comparing the view type with the separator
 * adapter's instanceId, and attach, detach and observer calls are forwarded to the inner adapters.
 */
package com.zaldelin.arch.views.impl.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class SeparatedAdapter<T : RecyclerView.ViewHolder, B : ViewBinding>(
    private val separatorAdapter: BaseAdapter<Any, RecyclerView.ViewHolder>,
    private val adapter: RecyclerView.Adapter<T>,
    private val isShowLast: Boolean
) : BaseAdapter<Any, RecyclerView.ViewHolder>(
    ArrayList()
) {

    // adapter notifies item indexes; item i is row 2i here, so a changed range is passed on as its
    // rows and any other change reloads all rows.
    private val itemObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = notifyDataSetChanged()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) =
            notifyItemRangeChanged(positionStart * 2, itemCount * 2 - 1, payload)
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = notifyDataSetChanged()
    }

    init {
        // Without this, content changes would never reach observers of this adapter.
        adapter.registerAdapterDataObserver(itemObserver)
    }

    /**
     * Wraps onInflate in a SingleViewAdapter to build the separator adapter; the last separator is
     * hidden by default.
     */
    constructor(
        onInflate: (
            container: ViewGroup
        ) -> B,
        adapter: RecyclerView.Adapter<T>,
        isShowLast: Boolean = false
    ) : this(
        SingleViewAdapter<B>(onInflate),
        adapter,
        isShowLast
    )

    // Content items alternate with separators; the trailing separator is shown only if isShowLast
    override fun getItemCount() = adapter.itemCount.let {

        // For example, 3 items give 3 + 2 = 5 rows, or 6 with isShowLast, and an empty adapter
        // gives 0 rows with no lone separator.
        if (it > 0)
            it + (it
                .minus(
                    if (isShowLast) 0 else 1
                ))
        else it
    }

    override fun getItemViewType(
        position: Int
    ) = if (position % 2 == 0)
        adapter.getItemViewType(position / 2)
    else
        separatorAdapter.getItemViewType(position / 2 + 1)

    override fun onAttachedToRecyclerView(
        recyclerView: RecyclerView
    ) {
        super.onAttachedToRecyclerView(recyclerView)

        separatorAdapter.onAttachedToRecyclerView(recyclerView)
        adapter.onAttachedToRecyclerView(recyclerView)

    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {

        // Content view types must differ from the separator adapter's instanceId, since any row
        // carrying that type is bound as a separator.
        if (getItemViewType(position) != separatorAdapter.instanceId)
            adapter.onBindViewHolder(holder as T, position / 2)
        else
            separatorAdapter.onBindViewHolder(holder as BaseViewHolder<*>, position / 2 + 1)

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = if (viewType != separatorAdapter.instanceId)
        /**
         * Only viewType decides which adapter creates the holder, because this call gets no
         * position.
         */
        adapter.onCreateViewHolder(parent, viewType)
    else
        separatorAdapter.onCreateViewHolder(parent, viewType)

    override fun onDetachedFromRecyclerView(
        recyclerView: RecyclerView
    ) {
        super.onDetachedFromRecyclerView(recyclerView)

        separatorAdapter.onDetachedFromRecyclerView(recyclerView)
        adapter.onDetachedFromRecyclerView(recyclerView)

    }

    override fun registerAdapterDataObserver(
        observer: RecyclerView.AdapterDataObserver
    ) {
        super.registerAdapterDataObserver(observer)

        // Outer observers are also registered with the separator adapter, while content changes
        // reach them through itemObserver.
        separatorAdapter.registerAdapterDataObserver(observer)

    }

    override fun unregisterAdapterDataObserver(
        observer: RecyclerView.AdapterDataObserver
    ) {
        super.unregisterAdapterDataObserver(observer)

        separatorAdapter.unregisterAdapterDataObserver(observer)

    }

}
