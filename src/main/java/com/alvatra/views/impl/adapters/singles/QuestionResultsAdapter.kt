/*
 * Hosts a horizontal list of question result tiles inside a single item. bindView gives the inner
 * list a horizontal LinearLayoutManager, keeps it in layoutManager, and joins an 8,8 padding
 * adapter, titleAdapter and a 16,16 padding adapter into one ConcatAdapter.
 */
package com.alvatra.views.impl.adapters.singles

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.base.databinding.ItemSimpleListWrapWidthBinding
import com.alvatra.views.impl.adapters.QuestionTitleResultAdapter

import unnamed.ItemClickFunction

class QuestionResultsAdapter(
	val titleAdapter: QuestionTitleResultAdapter,
) : SingleViewAdapter<ItemSimpleListWrapWidthBinding>(ItemClickFunction(16.toByte())) {
	/**
	 * Null until bindView runs. Each bindView call replaces it with a new manager, the same
	 * instance that is set on the list.
	 */
	var layoutManager: LinearLayoutManager? = null

	override fun bindView() {
		val c = binding.root.context
		layoutManager = LinearLayoutManager(c, RecyclerView.HORIZONTAL, false)
		binding.list.run {
			layoutManager = this@QuestionResultsAdapter.layoutManager
			val paddingSmall = PaddingAdapter(8, 8)
			val paddingBig = PaddingAdapter(16, 16)
			// Order matters: ConcatAdapter shows its adapters' items in sequence, so the small
			// padding adapter comes before the tiles and the big one after them.
			adapter = ConcatAdapter(
				paddingSmall,
				titleAdapter,
				paddingBig
			)
		}
	}
}
