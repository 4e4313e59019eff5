/*
 * Shows each VideoData item as a page holding its own vertical RecyclerView, whose content is a
 * ConcatAdapter built from the five per-position adapter lists plus a trailing PaddingAdapter.
 * Binding restores the item's saved scroll position and offset on that inner list. A scroll
 * listener, added once per holder, reports the inner list's visible range back through
 * VideoScrollCallback, keyed by page position. The adapter lists are indexed by page position, so
 * each must hold an entry for every item, or binding throws IndexOutOfBoundsException.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.models.contract.data.gate.VideoData
import com.alvatra.modules.expert.databinding.ItemSimpleListMatchBinding
import com.zaldelin.R
import unnamed.VideoScrollCallback

class VideoPageAdapter(private val headerAdapters: List<RecyclerView.Adapter<*>>,
                       private val previewAdapters: List<RecyclerView.Adapter<*>>,
                       private val titleAdapters: List<RecyclerView.Adapter<*>>,
                       private val infoAdapters: List<RecyclerView.Adapter<*>>,
                       private val videoAdapters: List<RecyclerView.Adapter<*>>,
                       private val scrollCallback: VideoScrollCallback)
    : BaseAdapterDiff<VideoData, VideoPageAdapter.ViewHolder>(CurrentCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val item = getItem(position)

        binding.recyclerView.apply {
            // A new LinearLayoutManager is installed on every bind; the cast below and the cast in
            // the scroll listener both rely on this manager being a LinearLayoutManager.
            layoutManager = LinearLayoutManager(context)
            // Section order is fixed as header, preview, title, info, video, then padding;
            // positions reported by the scroll listener count across this concatenated list.
            adapter = ConcatAdapter(
                    headerAdapters[position],
                    previewAdapters[position],
                    titleAdapters[position],
                    infoAdapters[position],
                    videoAdapters[position],
                    PaddingAdapter(16, 16))

            with(layoutManager as LinearLayoutManager) {
                // Puts inner item scrollPosition with its top edge scrollPositionOffset pixels
                // from the list top; for example, (3, -20) leaves item 3 scrolled 20 px past the
                // top.
                scrollToPositionWithOffset(item.scrollPosition, item.scrollPositionOffset)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_simple_list_match, parent, false)
        // A missing view fails here with its resource name, at holder creation rather than at bind
        // time.
        val rvItemMatch = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_item_match)
                ?: throw NullPointerException("Missing required view with ID: "
                        + view.resources.getResourceName(R.id.rv_item_match))
        val binding = ItemSimpleListMatchBinding(view as FrameLayout, rvItemMatch)

        return ViewHolder(binding).apply {
            binding.recyclerView.apply {
                // Added once at creation, so recycled holders never stack listeners;
                // adapterPosition is read on each event, so the report names the page the holder
                // currently shows.
                addOnScrollListener(object :
                    RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        val adapterPosition = adapterPosition
                        // A holder that is being removed or is not yet placed has no position, and
                        // its events are dropped.
                        if (adapterPosition == RecyclerView.NO_POSITION) {
                            return
                        }

                        val layoutManager = this@apply.layoutManager as LinearLayoutManager
                        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                        // The offset is the top edge in pixels of the last visible child, for
                        // example 840 if it starts 840 px down; it is 0 when nothing is visible
                        // (-1) or when that view is not found.
                        val lastVisibleItemOffset = if (lastVisiblePosition > -1) {
                            layoutManager.findViewByPosition(lastVisiblePosition)?.top ?: 0
                        } else 0

                        scrollCallback.invoke(adapterPosition,
                                firstVisiblePosition,
                                lastVisiblePosition,
                                lastVisibleItemOffset)
                    }
                })
            }
        }
    }

    class ViewHolder(binding: ItemSimpleListMatchBinding) : BaseViewHolder<ItemSimpleListMatchBinding>(binding)

    class CurrentCallback : BaseAdapterDiff.DiffCallback<VideoData>() {

        /**
         * Items count as the same content when their names match; no other field is compared.
         */
        override fun isSameContent(oldItem: VideoData,
                                   newItem: VideoData) = oldItem.name == newItem.name
    }
}
