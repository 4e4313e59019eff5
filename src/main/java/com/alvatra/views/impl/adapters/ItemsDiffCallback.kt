/*
 * Compares two lists of draft rows for DiffUtil, treating media rows as the same item when their
 * local ids match and the two add-button rows by their class alone.
 */
package com.alvatra.views.impl.adapters

import androidx.recyclerview.widget.DiffUtil
import com.alvatra.views.impl.adapters.ReviewDraftMediaAdapter.Row

class ItemsDiffCallback(
	private val oldList: List<Row>,
	private val newList: List<Row>
) : DiffUtil.Callback() {

	override fun getOldListSize(): Int = oldList.size
	override fun getNewListSize(): Int = newList.size

	/**
	 * Media rows always report changed contents, so DiffUtil rebinds them even when equal;
	 * add-button rows are data objects and compare equal to themselves.
	 */
	override fun areContentsTheSame(oldPos: Int, newPos: Int): Boolean =
		oldList[oldPos] !is Row.Media && oldList[oldPos] == newList[newPos]

	override fun areItemsTheSame(oldPos: Int, newPos: Int): Boolean {
		val old = oldList[oldPos]
		val new = newList[newPos]

		return when {
			old is Row.Media && new is Row.Media -> old.value.localId == new.value.localId
			else -> old::class == new::class
		}
	}
}
