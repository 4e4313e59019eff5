/*
 * Shows warning messages as closable cards whose text carries clickable links. For the first item,
 * when it is of type MIN_1000, the text is cut after the first laid-out line and ends with the
 * ellipsis and readMoreText inline, and the separate read-more view is hidden. Every other item is
 * capped at maxLines, shows the read-more view and is handed to expandListener after layout. If
 * its text then contains the ellipsis-plus-read-more suffix, that suffix is colored as a link.
 * Read-more and close taps both go to warningListener, told apart by a Boolean.
 */
package com.alvatra.views.impl.adapters

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat.getColor
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.gate.WarningMessage
import com.alvatra.models.contract.data.screenhelper.WarningMessageType
import com.alvatra.modules.cart.databinding.ViewWarningMessageBinding
import com.zaldelin.R
import unnamed.WarningMessageExpandListener

/**
 * warningListener receives true for a read-more tap and false for a close tap.
 */
class WarningMessagesAdapter(val warningListener: (WarningMessage, Boolean) -> Any?,
                             @JvmField val readMoreText: String,
                             private val expandListener: WarningMessageExpandListener)
    : BaseAdapterDiff<WarningMessage, WarningMessagesAdapter.ViewHolder>(CurrentCallback()) {

    @JvmField val ellipsis = "... "
    /**
     * For example, readMoreText "More" gives "... More", 8 characters, which is the length the
     * first-item truncation reserves.
     */
    @JvmField val truncatedReadMore = ellipsis.plus(readMoreText)
    /**
     * Read on each bind, so a change applies from the next bind onward; it caps only the branch
     * for items other than the first MIN_1000.
     */
    @JvmField var maxLines = 4

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_warning_message, parent, false)
        // Lookups whose result is discarded only make creation fail, with the resource name, when
        // the layout lacks that view.
        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.container_warning_message)
                ?: throw NullPointerException("Missing required view with ID: "
                        + view.resources.getResourceName(R.id.container_warning_message))
        val ivCloseWarning = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_close_warning)
                ?: throw NullPointerException("Missing required view with ID: "
                        + view.resources.getResourceName(R.id.iv_close_warning))
        ViewBindings.findChildViewById<Space>(view, R.id.sp_bottom_warning)
                ?: throw NullPointerException("Missing required view with ID: "
                        + view.resources.getResourceName(R.id.sp_bottom_warning))
        ViewBindings.findChildViewById<Space>(view, R.id.sp_top_warning)
                ?: throw NullPointerException("Missing required view with ID: "
                        + view.resources.getResourceName(R.id.sp_top_warning))
        val tvMessageWarning = ViewBindings.findChildViewById<TextView>(view, R.id.tv_message_warning)
                ?: throw NullPointerException("Missing required view with ID: "
                        + view.resources.getResourceName(R.id.tv_message_warning))
        val tvMessageWarningReadMore = ViewBindings.findChildViewById<TextView>(view, R.id.tv_message_warning_read_more)
                ?: throw NullPointerException("Missing required view with ID: "
                        + view.resources.getResourceName(R.id.tv_message_warning_read_more))
        val binding = ViewWarningMessageBinding(view as CardView, ivCloseWarning, tvMessageWarning,
                tvMessageWarningReadMore)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = getItem(position)
        val binding = holder.binding
        val messageView = binding.tvMessageWarning
        val readMoreView = binding.tvMessageWarningReadMore

        messageView.text = currentItem.spannedText
        // Needed for ClickableSpans inside spannedText to respond to taps.
        messageView.movementMethod = LinkMovementMethod.getInstance()

        // только для первого !!!
        if (position == 0 && currentItem.type == WarningMessageType.MIN_1000) {
            // мы добавим текст сами

            readMoreView.visibility = View.GONE

            // Posted so it runs after layout, when messageView.layout exists and the line breaks
            // are known.
            messageView.post {
                val text = messageView.text
                val lastCharShown = messageView.layout.getLineEnd(0)
                // Keeps room for the suffix inside the first line: a first line ending at
                // character 40 with an 8-character suffix gives end 32; a first line shorter than
                // the suffix gives 0, and the upper clamp keeps end within the text.
                val end = lastCharShown.minus(truncatedReadMore.length).coerceAtLeast(0).coerceAtMost(text.length)

                // SpannableStringBuilder keeps the spans carried by the cut text; the appended
                // suffix gets no color in this branch.
                messageView.text = SpannableStringBuilder(text.subSequence(0, end)).append(truncatedReadMore)
            }
        } else {
            messageView.maxLines = maxLines
            readMoreView.visibility = View.VISIBLE

            messageView.post {
                // expandListener runs first, so the text read below is whatever it left on the
                // view.
                expandListener(messageView, currentItem)

                val text = messageView.text.toString()
                // The coloring below needs both the suffix in the text and a Spannable to change
                // in place; otherwise the text is left as it is.
                val realText = messageView.text

                // highlight the appended "read more" part as a link
                if (text.contains(truncatedReadMore) && realText is Spannable) {
                    val truncatedReadMoreIndex = text.indexOf(truncatedReadMore)
                    // Searched from the suffix start, so an earlier occurrence of readMoreText is
                    // skipped; for example, a suffix at 50 with "More" at 54 colors 50 to 58,
                    // ellipsis included.
                    val readMoreIndex = text.indexOf(readMoreText, truncatedReadMoreIndex)

                    realText.setSpan(
                            ForegroundColorSpan(getColor(holder.itemView.context, R.color.textLink)),
                            truncatedReadMoreIndex,
                            readMoreIndex + readMoreText.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // Assigning the changed text again makes the view show the new span.
                    messageView.text = realText
                }
            }
        }

        // These listeners are replaced on every bind and capture that bind's item.
        binding.tvMessageWarningReadMore.setOnClickListener {
            warningListener(currentItem, true)
        }

        binding.ivCloseWarning.setOnClickListener {
            warningListener(currentItem, false)
        }
    }

    class ViewHolder(binding: ViewWarningMessageBinding) : BaseViewHolder<ViewWarningMessageBinding>(binding)

    class CurrentCallback : BaseAdapterDiff.DiffCallback<WarningMessage>() {

        /**
         * Messages count as the same content when their text matches.
         */
        override fun isSameContent(oldItem: WarningMessage,
                                   newItem: WarningMessage) = oldItem.text == newItem.text

    }
}
