/*
 * Hosts a horizontal chip list inside a single-view adapter and keeps its scroll position outside
 * the view. bindView sets up the list and reports each scroll through onScrolled as the first
 * visible position plus a pixel offset. unbindView reads the saved value back through getScroll
 * and applies it.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.screenhelper.ScrollWrapper
import com.alvatra.modules.orders.databinding.ItemSplitCarouselBinding
import com.alvatra.views.impl.adapters.SplitChipAdapter

class OrderSplitCarouselAdapter(
    private val chipAdapter: SplitChipAdapter,
    val onScrolled: (ScrollWrapper) -> Unit,
    private val getScroll: () -> ScrollWrapper
) : SingleViewAdapter<ItemSplitCarouselBinding>(
    {
        ItemSplitCarouselBinding.inflate(LayoutInflater.from(it.context), it, false)
    }
) {
    // Restores the saved scroll position of the chips list
    override fun unbindView() {
        with(getScroll()) {
            (binding.splitRecycler.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, offset)
        }
    }

    override fun bindView() {
        with(binding.splitRecycler) {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // The chips sit between two padding adapters, so positions seen by the layout manager
            // are ConcatAdapter positions, not chip indices.
            adapter = ConcatAdapter(
                PaddingAdapter(8),
                chipAdapter,
                PaddingAdapter(16)
            )
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val manager = recyclerView.layoutManager as LinearLayoutManager
                    // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when
                    // nothing is laid out, and no scroll is reported then.
                    val position = manager.findFirstVisibleItemPosition().takeIf { it >= 0 } ?: return
                    // The offset is the left edge of the first visible view and goes negative once
                    // that view is partly scrolled off, e.g. -40 when 40px are hidden. This is the
                    // form scrollToPositionWithOffset takes back.
                    val offset = manager.findViewByPosition(position)?.left ?: 0
                    this@OrderSplitCarouselAdapter.onScrolled.invoke(ScrollWrapper(position, offset))
                }
            })
        }
    }

    fun smoothScrollToItem(position: Int) {
        // The chip index is raised by one to account for PaddingAdapter(8), which comes before the
        // chips in the ConcatAdapter.
        binding.splitRecycler.layoutManager?.smoothScrollToPosition(binding.splitRecycler, null, position + 1)
    }
}
