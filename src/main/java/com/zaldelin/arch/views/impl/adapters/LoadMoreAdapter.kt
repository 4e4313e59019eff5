/*
 * Shows a single load-more row and supplies a scroll listener. Once scrolling reaches the last row
 * of the whole list, the listener marks loading and calls loadMoreListener after a 300 ms delay.
 */
package com.zaldelin.arch.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braretra.databinding.ItemLoadMoreBinding

class LoadMoreAdapter(
    loading: Boolean = false,
    val loadMoreListener: () -> Unit
) : SingleViewAdapter<ItemLoadMoreBinding>(
    { parent ->

        ItemLoadMoreBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

    }
) {

    // Nothing here sets this back to false, so the owner must reset it before another load can
    // start.
    var isLoading = loading

    inner class LoadMoreScrollListener : RecyclerView.OnScrollListener() {

        override fun onScrolled(
            recyclerView: RecyclerView,
            dx: Int,
            dy: Int
        ) {
            super.onScrolled(
                recyclerView,
                dx,
                dy
            )

            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            // This counts the RecyclerView's attached adapter, not only this one, so with 20 rows
            // a last visible index of 19 starts a load.
            val totalItemCount = recyclerView.adapter!!.itemCount
            val lastVisibleItem = layoutManager.n2()

            if (
                isVisible &&
                lastVisibleItem >= totalItemCount - 1 &&
                !isLoading
            ) run {

                // Set before the delay so that scroll events during the 300 ms don't queue a
                // second call.
                isLoading = true

                recyclerView.postDelayed(
                    {
                        loadMoreListener.invoke()
                    },
                    300
                )

            }

        }

    }

}
