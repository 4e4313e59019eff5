/*
 * Load-more footer row. Its inner scroll listener watches a RecyclerView, reports the last visible
 * position on every scroll and schedules the next page request when the end is reached. The
 * loading flag gates those requests: the listener sets it, and nothing in this class clears it.
 */
package com.alvatra.views.impl.adapters.singles

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.base.databinding.ItemLoadMoreBinding

class LoadMoreAdapter(
    private val onLoadMore: () -> Unit,
    private val onScroll: (position: Int) -> Unit = {}
) : SingleViewAdapter<ItemLoadMoreBinding>(ItemLoadMoreBinding::inflate) {

    var loading: Boolean = false

    inner class LoadMoreScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The cast throws unless the list uses a LinearLayoutManager, and adapter!! throws if
            // no adapter is attached.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val itemCount = recyclerView.adapter!!.itemCount
            val scrollPosition = layoutManager.findLastVisibleItemPosition()
            onScroll(scrollPosition)

            // Example: with 20 items and last visible position 19, 19 >= 19 passes. If the row is
            // shown and not loading, loading becomes true and onLoadMore runs 300 ms later;
            // further scrolls are ignored until loading is reset.
            if(isShown() && scrollPosition >= itemCount - 1 && !loading) {
                loading = true
                recyclerView.postDelayed({
                    onLoadMore()
                }, 300)
            }
        }
    }
}
