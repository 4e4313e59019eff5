/*
 * Hosts warning messages in one list item: a horizontal RecyclerView that snaps to each card, plus
 * a page indicator. invokeOnCreate builds the inner adapter and layout manager. It has to run
 * before invokeOnBind or any scroll callback, since both read those lateinit fields. On each bind
 * the inner list is resubmitted only if it changed, and the indicator is then reset. The scroll
 * listener moves the indicator only while a scroll is in progress.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.databinding.ItemNestedRecyclerPageIndicatorBinding
import com.braretra.models.contract.data.WarningMessage
import com.braretra.utils.isVisible
import com.braretra.utils.setVisible

class WarningMessagesListAdapter(
    private val messages: List<WarningMessage>,
    private val onMessageRemovedListener: (WarningMessage) -> Unit,
    private val onReadMore: (title: String, text: String) -> Unit,
    private val onPromo: (code: String) -> Unit
) : SingleViewAdapter<ItemNestedRecyclerPageIndicatorBinding>({
    ItemNestedRecyclerPageIndicatorBinding.inflate(
        LayoutInflater.from(it.context), it, false
    )
}
) {

    // Assigned in invokeOnCreate. Reading these earlier throws
    // UninitializedPropertyAccessException.
    private lateinit var messageAdapter: WarningMessagesAdapter
    private lateinit var layoutManager: LinearLayoutManager

    private fun updateCurrentPage() = with(binding) {
        layoutManager.g2().let {
            // NO_POSITION is skipped, so the indicator keeps its last page, for example while no
            // card is laid out.
            if (it != RecyclerView.NO_POSITION) {
                pageIndicator.g(it)
            }
        }
    }

    private fun updatePageIndicator(isScroll: Boolean) = with(binding) {
        // A single message hides the indicator. The count and current page are touched only when
        // there are two or more messages.
        pageIndicator.setVisible(messages.size > 1)
        if (pageIndicator.isVisible) {
            pageIndicator.count = messages.size
            if (isScroll) {
                updateCurrentPage()
            }
        }
    }

    override fun invokeOnBind() {
        // Compared by list equality. The callback runs once the new list is applied, resets the
        // indicator without reading the current page, and passes 0 to the nested layout manager.
        if (messageAdapter.currentList != messages) {
            messageAdapter.setData(messages) {
                updatePageIndicator(false)
                (binding.rvNested.layoutManager as LinearLayoutManager).I1(0)
            }
        } else {
            // The same list is still shown, so the scroll position stays and only the indicator is
            // re-synced to it.
            updatePageIndicator(true)
        }
    }

    override fun invokeOnCreate() {
        val c = binding.root.context

        messageAdapter = WarningMessagesAdapter(
            onMessageRemovedListener = { onMessageRemovedListener(it) },
            stringMore = c.getString(R.string.button_read_next),
            onReadMore = { title, message ->
                onReadMore(title, message)
            },
            onPromo = onPromo
        )
        messageAdapter.setData(messages)
        with(binding) {
            layoutManager = LinearLayoutManager(c, LinearLayoutManager.HORIZONTAL, false)
            rvNested.layoutManager = layoutManager
            rvNested.adapter = messageAdapter
            rvNested.setHasFixedSize(true)
            // Makes each swipe settle on a single card, so one position maps to one indicator
            // page.
            LinearSnapHelper().attachToRecyclerView(rvNested)
            val onSwitch = object : RecyclerView.OnScrollListener() {
                // 0 equals SCROLL_STATE_IDLE, so nothing is tracked as scrolling until the first
                // state change.
                private var rvState: Int = 0
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    rvState = newState
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // onScrolled also fires with the state idle, for example after a data change.
                    // Those calls are ignored, so only real drags and flings move the indicator.
                    if (rvState != RecyclerView.SCROLL_STATE_IDLE) {
                        updateCurrentPage()
                    }
                }
            }
            rvNested.l(onSwitch)
        }
    }
}
