package com.alvatra.views.impl.adapters

import androidx.recyclerview.widget.DiffUtil
import com.alvatra.models.contract.data.gate.ReviewFile

/**
 * Diffs the gallery's old files against the new ones. Rows are the same file when the adapter's
 * keyOf gives the same key; their content is the same when the files are equal.
 */
class ReviewMediaGalleryDiffCallback(
    private val oldItems: List<ReviewFile>,
    private val newItems: List<ReviewFile>,
    private val adapter: ReviewMediaGalleryAdapter,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        adapter.keyOf(oldItems[oldItemPosition]) == adapter.keyOf(newItems[newItemPosition])

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
