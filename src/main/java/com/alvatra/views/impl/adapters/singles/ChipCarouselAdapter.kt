/*
 * Hosts chipAdapter in a horizontal list and lets the caller keep its scroll position across
 * rebinds. bindView reports every scroll to onScrolled as a ScrollWrapper. unbindView reads a
 * saved ScrollWrapper back from scrollStateProvider and scrolls to it.
 */
package com.alvatra.views.impl.adapters.singles

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.screenhelper.ScrollWrapper
import com.alvatra.modules.base.databinding.ItemChipCarouselBinding
import com.alvatra.views.impl.adapters.ChipAdapter

class ChipCarouselAdapter(
    private val chipAdapter: ChipAdapter,
    private val onScrolled: (ScrollWrapper) -> Unit,
    private val scrollStateProvider: () -> ScrollWrapper?
) : SingleViewAdapter<ItemChipCarouselBinding>(ItemChipCarouselBinding::inflate) {

    override fun bindView() {
        binding.b.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // chipAdapter sits between two PaddingAdapters, so reported positions count over the
            // whole ConcatAdapter, including the items of the leading PaddingAdapter.
            adapter = ConcatAdapter(
                PaddingAdapter(8, 8),
                chipAdapter,
                PaddingAdapter(16, 16)
            )
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // A negative position, as when no item is visible, skips the report.
                    val firstVisibleItemPosition =
                        layoutManager.findFirstVisibleItemPosition().takeIf { pos -> pos >= 0 }
                            ?: return
                    val firstVisibleItemOffset = layoutManager.findViewByPosition(
                        firstVisibleItemPosition
                    )?.left ?: 0
                    // The qualified call reaches the constructor callback; a bare onScrolled here
                    // would call this listener's own method.
                    this@ChipCarouselAdapter.onScrolled(ScrollWrapper(firstVisibleItemPosition, firstVisibleItemOffset))
                }
            })
        }
    }

    override fun unbindView() {
        // No saved state leaves the list where it is. A saved ScrollWrapper(2, -30) brings item 2
        // back with its left edge 30 pixels before the start. The cast needs the
        // LinearLayoutManager set in bindView.
        val state = scrollStateProvider() ?: return
        (binding.b.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            state.position, state.offset
        )
    }
}
