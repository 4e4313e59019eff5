/*
 * Shows warning messages as a horizontal, snapping carousel inside a single-view item and keeps a
 * page indicator in step with the visible message. bindView builds the inner adapter, gives it the
 * message list and sets up the RecyclerView with its layout manager, snap helper and scroll
 * listener. unbindView and updatePageIndicator use the two lateinit fields, so bindView must run
 * before either is called. The messages list is shared by all three methods: it feeds the inner
 * adapter and sets the indicator's visibility and count.
 */
package com.alvatra.views.impl.adapters.singles

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.gate.WarningMessage
import com.alvatra.modules.cart.databinding.ItemNestedRecyclerPageIndicatorBinding
import com.alvatra.utils.isVisible
import com.alvatra.utils.setVisible
import com.alvatra.views.impl.adapters.WarningMessagesAdapter
import com.zaldelin.R
import unnamed.CartActionHandler
import unnamed.CartFragmentHandler

/**
 * messages is the source list that the inner adapter's current list is compared against. The two
 * handlers receive the dismiss and read events raised by the inner adapter.
 */
class WarningMessagesListAdapter(
    val messages: ArrayList<WarningMessage>,
    val onMessageRead: CartFragmentHandler,
    val onMessageDismiss: CartActionHandler
) : SingleViewAdapter<ItemNestedRecyclerPageIndicatorBinding>(
    ItemNestedRecyclerPageIndicatorBinding::inflate
) {

    /**
     * Both fields are assigned only in bindView; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var messageAdapter: WarningMessagesAdapter
    private lateinit var layoutManager: LinearLayoutManager

    override fun bindView() {
        // The read-next tap reads layoutManager, which is only assigned further down. It works
        // because the callback can run only after bindView has returned. On the last message, next
        // equals itemCount and nothing scrolls. Closing a message goes to onMessageDismiss, and each
        // message laid out is reported to onMessageRead.
        messageAdapter = WarningMessagesAdapter(
            warningListener = { message, isReadNext ->
                if (isReadNext) {
                    val next = layoutManager.findFirstVisibleItemPosition() + 1
                    if (next < messageAdapter.itemCount) {
                        binding.recyclerView.smoothScrollToPosition(next)
                    }
                } else onMessageDismiss(message, false)
            },
            readMoreText = binding.root.context.getString(R.string.button_read_next),
            expandListener = { _, message -> onMessageRead(message) }
        )

        // The completion callback is empty, so binding does not touch the page indicator;
        // updatePageIndicator does that.
        messageAdapter.submitListWithCallback(messages) {}

        val recyclerView = binding.recyclerView
        layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = messageAdapter
        recyclerView.setHasFixedSize(true)

        // The snap helper settles each fling on the item nearest the centre, so one message rests
        // in view like a page.
        LinearSnapHelper().attachToRecyclerView(binding.recyclerView)

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // RecyclerView also calls onScrolled after a layout pass while idle, so the tracked
            // state lets the indicator update only during a drag or settle.
            var scrollState = RecyclerView.SCROLL_STATE_IDLE

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) return
                val position = layoutManager.findFirstVisibleItemPosition()
                // NO_POSITION is returned when no item is laid out, for example with an empty
                // list.
                if (position == RecyclerView.NO_POSITION) return
                binding.pageIndicator.b(position)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                scrollState = newState
            }
        })
    }

    override fun unbindView() {
        val list = messageAdapter.currentList

        // The != compares list contents element by element. If they differ, the list is
        // resubmitted and the indicator is updated once the adapter reports completion; otherwise
        // it is updated at once.
        if (list != messages) {
            messageAdapter.submitListWithCallback(messages) {
                updatePageIndicator(animate = true)
            }
        } else {
            updatePageIndicator(animate = true)
        }
    }

    /**
     * The indicator is hidden when there are zero or one messages. Otherwise the count is set, and
     * with animate the first visible position is passed to b. Example: with 3 messages and
     * position 1 in view, this calls setCount(3) and then b(1).
     */
    fun updatePageIndicator(animate: Boolean = false) {
        val pageIndicator = binding.pageIndicator
        pageIndicator.setVisible(messages.size > 1)
        // Reads back the visibility just set, so count and position are pushed only when the
        // indicator is shown.
        if (pageIndicator.isVisible) {
            pageIndicator.setCount(messages.size)
            if (animate) {
                val first = layoutManager.findFirstVisibleItemPosition()
                if (first != RecyclerView.NO_POSITION) {
                    binding.pageIndicator.b(first)
                }
            }
        }
    }
}
