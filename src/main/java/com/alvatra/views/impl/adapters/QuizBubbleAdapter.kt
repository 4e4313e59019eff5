/*
 * Renders quiz result bubbles as TextViews built in code, with no layout file. BaseAdapterDiff
 * takes the item callback and supplies getItem for binding.
 */
package com.alvatra.views.impl.adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.models.contract.data.screenhelper.QuizBubbleHelper
import com.zaldelin.R

/**
 * The bubbles of a quiz result: one row per question, answer or comment, red ones in the accent
 * colour.
 */
class QuizBubbleAdapter(callback: DiffUtil.ItemCallback<QuizBubbleHelper>) :
    BaseAdapterDiff<QuizBubbleHelper, QuizBubbleAdapter.ViewHolder>(callback) {

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    /**
     * Two helpers have the same content when they are equal. Item identity is left to
     * BaseAdapterDiff.DiffCallback.
     */
    class CurrentCallback : BaseAdapterDiff.DiffCallback<QuizBubbleHelper>() {
        override fun isSameContent(oldItem: QuizBubbleHelper, newItem: QuizBubbleHelper): Boolean =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(TextView(parent.context).apply {
            // Full width with wrapped height, so each bubble grows to as many lines as its text
            // needs.
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        })

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val context = holder.textView.context
        // A bubble with a number shows it before its text, e.g. "3. Text".
        holder.textView.text = if (item.titleNumber.isBlank()) item.text else "${item.titleNumber}. ${item.text}"
        // The colour is set on every bind, because a recycled TextView keeps the colour of its
        // previous item.
        holder.textView.setTextColor(
            context.getColor(if (item.isRed) R.color.colorAccent else R.color.components_dark_gray)
        )
    }
}
