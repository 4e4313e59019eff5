/*
 * Shows a load-more row and supplies a scroll listener that asks for more items when the list
 * reaches its end. The listener and the adapter share the loading flag: the listener sets it
 * before firing loadMoreListener, and the caller must call setLoading(false) afterwards, or no
 * further request is made.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.modules.base.databinding.ItemLoadMoreBinding

/**
 * Implementation of [SingleViewAdapter] for loading more items.
 *
 * @param loading true if items are loading, otherwise false.
 * @param loadMoreListener do when need take more items.
 */
class LoadMoreAdapter(
		private var loading: Boolean = false,
		private val loadMoreListener: () -> Unit
) : SingleViewAdapter<ItemLoadMoreBinding>({ (LayoutInflater.from(it.context)).let { inflater ->
	ItemLoadMoreBinding.inflate(inflater, it, false)
} }) {

	fun getLoadMoreListener(): () -> Unit = loadMoreListener

	fun isLoading(): Boolean = loading

	fun setLoading(loading: Boolean) {
		this.loading = loading
	}

	inner class LoadMoreScrollListener : RecyclerView.OnScrollListener() {
		override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
			super.onScrolled(recyclerView, dx, dy)

			// The cast requires a LinearLayoutManager, and the adapter must already be set.
			val manager = recyclerView.layoutManager as LinearLayoutManager
			val count = recyclerView.adapter!!.itemCount
			val lastVisible = manager.n2()
			// Fires once lastVisible reaches the final index, for example 19 or more with 20
			// items. Setting loading before the delayed post stops repeat calls during the 300 ms
			// wait.
			if (isLoadMoreEnabled && lastVisible >= count - 1 && !isLoading()) {
				setLoading(true)
				recyclerView.postDelayed({ runCallback(loadMoreListener) }, 300)
			}
		}

		private fun runCallback(callback: () -> Unit) {
			callback()
		}
	}
}
