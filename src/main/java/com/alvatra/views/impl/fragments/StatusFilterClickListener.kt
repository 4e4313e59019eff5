/*
 * Keeps at most one status chosen by this click: any selected status is cleared first, clicking
 * the chosen one only deselects it, and a different one is toggled, with changed rows redrawn and
 * callback run afterwards.
 */
package com.alvatra.views.impl.fragments

import android.view.View
import com.alvatra.models.contract.data.gate.OrderStatus

class StatusFilterClickListener(
    private val adapter: StatusFilterFragment.StatusesAdapter,
    private val status: OrderStatus,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val items = adapter.currentList
        val callback = adapter.callback
        val current = items.firstOrNull { it.selected }
        if (current != null) {
            current.selected = false
            adapter.notifyItemChanged(items.indexOf(current), true)
        }
        // Clicking the status already selected leaves nothing selected, because it was cleared
        // just above.
        if (current == status) callback.invoke()
        else {
            status.selected = !status.selected
            adapter.notifyItemChanged(position, true)
            callback.invoke()
        }
    }
}
