/*
 * Shows one page per VideoData, where each page is a nested vertical list. That list chains the
 * video, progress, product and deeplink adapters stored at the page's index with 16 of padding.
 * Each of the four adapter lists must be at least as long as the item list. On bind, the list
 * scrolls to the VideoData's saved scrollPosition and scrollPositionOffset. Scroll events are
 * passed to onPageScrolled as page index, last and first visible item and the top pixel of the
 * first item, which a caller can store for that restore.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.arch.views.impl.adapters.BaseAdapterDiff
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.zaldelin.arch.views.impl.adapters.PaddingAdapter
import com.braretra.databinding.ItemSimpleListMatchBinding
import com.braretra.models.contract.data.gate.VideoData

class VideoPageAdapter(private val videoAdapters: List<RecyclerView.Adapter<*>>, private val progressAdapters: List<RecyclerView.Adapter<*>>, private val productsAdapters: List<RecyclerView.Adapter<*>>, private val deeplinksAdapters: List<RecyclerView.Adapter<*>>,
                       val onPageScrolled: (Int, Int, Int, Int) -> Unit)
    : BaseAdapterDiff<VideoData, VideoPageAdapter.ViewHolder>(CurrentCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val current = getItem(position)
        val recyclerView = holder.binding.recyclerView
        // A new layout manager and ConcatAdapter on every bind replace whatever page a recycled
        // holder showed before.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // The adapters are looked up by page position, so a shorter list throws on bind.
        recyclerView.adapter = ConcatAdapter(videoAdapters[position], progressAdapters[position], productsAdapters[position], deeplinksAdapters[position], PaddingAdapter(16))
        (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(current.scrollPosition, current.scrollPositionOffset)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder = ViewHolder(ItemSimpleListMatchBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        with (viewHolder.binding.recyclerView) {
            // The listener is added once per holder and finds its page through
            // bindingAdapterPosition, so it stays correct after recycling.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val position = viewHolder.bindingAdapterPosition
                    // NO_POSITION means the holder is not bound to a current item, so nothing is
                    // reported.
                    if (position == RecyclerView.NO_POSITION) return
                    // Layout manager of the page's own list, not of the callback argument
                    val layout = layoutManager as LinearLayoutManager
                    val lastItem = layout.findLastVisibleItemPosition()
                    val firstItem = layout.findFirstVisibleItemPosition()
                    var top = 0
                    // An empty list gives -1 for the first item, and top then stays 0; otherwise,
                    // for example, first item 2 scrolled 120 px off-screen reports
                    // onPageScrolled(page, last, 2, -120).
                    if (firstItem > -1) {
                        top = layout.findViewByPosition(firstItem)?.top ?: 0
                    }
                    onPageScrolled(position, lastItem, firstItem, top)
                }
            })
        }
        return viewHolder
    }

    class ViewHolder(binding: ItemSimpleListMatchBinding) : BaseViewHolder<ItemSimpleListMatchBinding>(binding)

    class CurrentCallback : BaseAdapterDiff.DiffCallback<VideoData>() {
        override fun compareContents(oldItem: VideoData, newItem: VideoData): Boolean {
            // Only the name is compared, so items that differ just in scroll position or seen
            // state still count as having the same contents.
            return oldItem.name == newItem.name
        }
    }
}
