/*
 * Binds review items to rows that show a formatted date, the comment text and the principal's full
 * name. Diffing compares whole Review objects with equals.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zaldelin.arch.views.impl.adapters.BaseAdapterDiff
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.zaldelin.arch.views.impl.utils.ZaldelinUtils
import com.braretra.databinding.ItemReviewBinding
import com.braretra.models.contract.data.gate.Review
import java.util.Date

class ReviewsAdapter : BaseAdapterDiff<Review, ReviewsAdapter.ViewHolder>(CurrentDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemReviewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        // Holders are reused, so the date is cleared first, or a review with no date would show
        // the date of the row bound before it.
        holder.binding.dateTextView.text = null
        // A null date skips this block and leaves the date view empty.
        item.date?.let {
            // The raw date string is parsed with postDateFormat and shown again through
            // displayDateFormat, and the !! throws if the parse yields null.
            val date: Date = ZaldelinUtils.postDateFormat.parse(it)!!
            holder.binding.dateTextView.text = ZaldelinUtils.displayDateFormat.format(date)
        }

        holder.binding.reviewTextView.text = item.comment
        // A null principal leaves the name empty.
        holder.binding.fioTextView.text = item.principal?.fullName
    }

    class ViewHolder(binding: ItemReviewBinding) : BaseViewHolder<ItemReviewBinding>(binding)

    class CurrentDiffCallback : BaseAdapterDiff.DiffCallback<Review>() {

        override fun compareContents(oldItem: Review, newItem: Review): Boolean {
            return oldItem == newItem
        }
    }
}
