/*
 * Binds review rows, inflating either the full or the compact row layout depending on fullSize
 * when each holder is created. Each bind fills author, formatted date and comment text, then posts
 * a Runnable to the message view that runs after layout. If the message ends ellipsized, that
 * Runnable rewrites it to end in dots plus a clickable label that hands the review to
 * onMoreClickListener. The holder remembers its pending Runnable so a recycled holder drops the
 * previous item's work before the new one is posted.
 */
package com.braretra.views.impl.adapters

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.BaseAdapter
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.zaldelin.arch.views.impl.utils.ZaldelinUtils
import com.zaldelin.arch.views.impl.utils.clickable
import com.zaldelin.arch.views.impl.utils.concat
import com.zaldelin.arch.views.impl.utils.resolveLazy
import com.zaldelin.arch.views.impl.utils.toSpannable
import com.braretra.databinding.ItemProductReviewBinding
import com.braretra.databinding.ItemProductReviewFullBinding
import com.braretra.models.contract.data.gate.Review

class ProductReviewsAdapter(details: List<Review>, var fullSize : Boolean = false,
                            private val onMoreClickListener: (Review) -> Unit = {}) : BaseAdapter<Review, ProductReviewsAdapter.ViewHolder>(details) {

	// Typed as plain ViewBinding because it wraps either row binding, so views are found by id and
	// both layouts must contain author_name, date and message.
	inner class ViewHolder(binding: ViewBinding) : BaseViewHolder<ViewBinding>(binding) {
		val authorName: TextView = binding.root.findViewById(R.id.author_name)
		val date: TextView = binding.root.findViewById(R.id.date)
		val message: TextView = binding.root.findViewById(R.id.message)
		/**
		 * Last Runnable posted for this holder, kept so a rebind can cancel it before it touches
		 * the new item's text.
		 */
		var pendingMoreLink: Runnable? = null
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val item = items[position]
		val inputFormat = ZaldelinUtils.parseFormat()
		// Both assertions make binding throw when the review has no date or parsing yields null.
		val date = inputFormat.parse(item.date!!)!!
		holder.authorName.text = item.principal?.fullName
		holder.date.text = ZaldelinUtils.displayFormat().format(date)
		holder.message.text = item.comment

		val stringMore = holder.binding.root.context.getString(R.string.button_next)
		val additionalString = "...   $stringMore"
		val additionalDots = "...   "
		// Without this, a holder rebound before its post ran would get a link built from the old
		// item.
		holder.pendingMoreLink?.let { holder.message.removeCallbacks(it) }
		val moreLink = Runnable {
			appendMoreLink(holder, additionalString, additionalDots, stringMore, this, item)
		}
		holder.pendingMoreLink = moreLink
		// Posting defers the check until after layout, when textView.layout and its ellipsis
		// counts exist.
		holder.message.post(moreLink)
	}

	// Replaces the ellipsized end of the message with a clickable "more" link
	private fun appendMoreLink(holder: ViewHolder, additionalString: String, additionalDots: String,
	                           stringMore: String, adapter: ProductReviewsAdapter, item: Review) {
		val textView = holder.message

		// Layout is null until the view is measured, and then nothing is changed.
		textView.layout?.apply {
			if (lineCount > 0 && getEllipsisCount(lineCount - 1) > 0) {
				try {
					val ellipsisCount = getEllipsisCount(textView.maxLines - 1)
					// Visible length is the full text minus the ellipsized characters, e.g. 200
					// chars with 50 ellipsized gives 150.
					val substringEnd = textView.text.length - ellipsisCount
					val substringStart = 0
					// Trimming by the appended text's length makes room for it. With a 4-char
					// label, additionalString is 10 chars, so 150 becomes 140 kept chars. A
					// negative end throws and lands in the catch, leaving the ellipsized text as
					// is.
					val s = textView.text.toString().substring(substringStart, substringEnd - additionalString.length)
					textView.text = resolveLazy {
						concat(concat(s.toSpannable(), additionalDots.toSpannable()), clickable(stringMore) { adapter.onMoreClickListener(item) })
					}
					// Clickable spans only receive taps when the TextView uses a link movement
					// method.
					textView.movementMethod = LinkMovementMethod.getInstance()
				} catch (ex: Exception) {
					ex.printStackTrace()
				}
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val context = parent.context
		// fullSize is read only here, so changing it later affects only holders created
		// afterwards.
		return ViewHolder((if (fullSize) ItemProductReviewFullBinding.inflate(LayoutInflater.from(context), parent, false) else ItemProductReviewBinding.inflate(LayoutInflater.from(context), parent, false)))
	}
}
