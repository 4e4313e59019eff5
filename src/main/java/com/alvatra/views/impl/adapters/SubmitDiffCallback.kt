/*
 * Diffs two ReviewFile lists, taking item identity from the adapter's keyOf and content change
 * from plain equality.
 */
package com.alvatra.views.impl.adapters

import androidx.recyclerview.widget.DiffUtil
import com.alvatra.models.contract.data.gate.ReviewFile

class SubmitDiffCallback(
	private val oldList: List<ReviewFile>,
	private val newList: List<ReviewFile>,
	private val adapter: ReviewMediaGalleryAdapter
) : DiffUtil.Callback() {

	override fun getOldListSize(): Int = oldList.size
	override fun getNewListSize(): Int = newList.size

	override fun areContentsTheSame(oldPos: Int, newPos: Int): Boolean = oldList[oldPos] == newList[newPos]

	/**
	 * Delegates to keyOf so the diff and the adapter agree on which file is which.
	 */
	override fun areItemsTheSame(oldPos: Int, newPos: Int): Boolean = adapter.keyOf(oldList[oldPos]) == adapter.keyOf(newList[newPos])
}
