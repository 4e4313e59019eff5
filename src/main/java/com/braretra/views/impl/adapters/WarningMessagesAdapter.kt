/*
 * Shows warning messages as cards that share one line budget. Each bind sets the message text,
 * then waits for layout before deciding how many lines to show. A MIN_1000 message at position 0
 * shows in full, and its measured line count becomes the limit for every card bound after it.
 * Other cards are clamped to that limit. When their text overflows, the last visible line is
 * rewritten to end in an ellipsis and a tappable "more", or a separate read-more view is shown
 * instead.
 */
package com.braretra.views.impl.adapters

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldelin.arch.views.impl.adapters.BaseAdapterDiff
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.zaldelin.arch.views.impl.utils.clickable
import com.zaldelin.arch.views.impl.utils.concat
import com.zaldelin.arch.views.impl.utils.resolveLazy
import com.zaldelin.arch.views.impl.utils.toSpannable
import com.braretra.databinding.ViewWarningMessageBinding
import com.braretra.models.contract.data.WarningMessage
import com.braretra.models.contract.data.screenhelper.WarningMessageType
import com.braretra.utils.setVisible

class WarningMessagesAdapter(
    private val onMessageRemovedListener: (WarningMessage) -> Unit,
    private val stringMore: String,
    private val onReadMore: (title: String, text: String) -> Unit,
    private val onPromo: (code: String) -> Unit
) : BaseAdapterDiff<WarningMessage, WarningMessagesAdapter.ViewHolder>(WarningMessagesAdapter.CurrentCallback()) {

    /**
     * Shared by every holder, not kept per item. It starts at 4, is overwritten by the full line
     * count of a leading MIN_1000 message, and goes back to 4 when a MIN_1000 message is closed.
     */
    private var visibleLines = 4
    private val ellipsis = "... "
    /**
     * Its length is how many characters are cut from the last visible line. For example, with
     * stringMore "more" it is 8.
     */
    private val moreWithPrefix = ellipsis + stringMore

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewWarningMessageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            val message = getItem(position)
            tvMessageWarning.text = message.spannedText
            // Needed so that link spans in the text, including the clickable "more" built below,
            // react to taps.
            tvMessageWarning.movementMethod = LinkMovementMethod.getInstance()

            if (position == 0 && message.type == WarningMessageType.MIN_1000) {
                tvMessageWarningReadMore.setVisible(false)
                tvMessageWarning.maxLines = Int.MAX_VALUE
                tvMessageWarning.minLines = 0
                // Runs after layout, so lineCount is the measured value. Cards that are already
                // bound keep the maxLines they were given.
                tvMessageWarning.post { visibleLines = tvMessageWarning.lineCount }
            } else {
                tvMessageWarning.maxLines = visibleLines
                // Deferred because the layout and lineCount are only valid once the view has been
                // measured.
                tvMessageWarning.post {
                    if (tvMessageWarning.lineCount > tvMessageWarning.maxLines) {
                        // maxLines - 1 is the index of the last line that stays visible under
                        // maxLines.
                        val lastLineEnd = tvMessageWarning.layout.getLineEnd(tvMessageWarning.maxLines - 1)
                        val lastLineStart = tvMessageWarning.layout.getLineStart(tvMessageWarning.maxLines - 1)
                        val lastLine = tvMessageWarning.text.subSequence(lastLineStart, lastLineEnd)
                        // When the last visible line is blank, the text is left alone and the
                        // separate read-more view is shown instead.
                        val isEnoughSpaceForMore = !lastLine.isBlank()

                        if (isEnoughSpaceForMore) {
                            tvMessageWarningReadMore.setVisible(false)
                            // Cut the visible text so that the ellipsis and the clickable "more" fit into the last line
                            val resultText =
                                tvMessageWarning.text.subSequence(
                                    0,
                                    lastLineEnd - moreWithPrefix.length
                                ).toString()
                            tvMessageWarning.text = resolveLazy {
                                resultText.toSpannable().concat(ellipsis.toSpannable())
                                    .concat(stringMore.clickable {
                                        onReadMore(message.title, message.text)
                                    })
                            }
                        } else {
                            tvMessageWarningReadMore.setVisible(true)
                        }
                    } else {
                        // Short text is padded to the shared height so that every card in the row
                        // matches.
                        tvMessageWarning.minLines = visibleLines
                        tvMessageWarningReadMore.setVisible(false)
                    }
                }
            }

            // The listener captures this bind's message. Closing a MIN_1000 card restores the
            // 4-line limit for cards bound afterwards.
            ivCloseWarning.setOnClickListener {
                onMessageRemovedListener(message)
                if (message.type == WarningMessageType.MIN_1000) {
                    visibleLines = 4
                }
            }
            tvMessageWarningReadMore.setOnClickListener {
                onReadMore(message.title, message.text)
            }
            // The promo tap area exists only for messages with a non-blank promoCode.
            vWarningClick.visibility = if (message.promoCode.isNotBlank()) View.VISIBLE else View.GONE
            vWarningClick.setOnClickListener {
                onPromo(message.promoCode)
            }
        }
    }

    class CurrentCallback : BaseAdapterDiff.DiffCallback<WarningMessage>() {
        /**
         * Contents count as equal whenever the text matches, even if title, type or promoCode
         * differ.
         */
        override fun compareContents(oldItem: WarningMessage, newItem: WarningMessage): Boolean =
            oldItem.text == newItem.text
    }

    class ViewHolder(binding: ViewWarningMessageBinding) : BaseViewHolder<ViewWarningMessageBinding>(binding)
}
