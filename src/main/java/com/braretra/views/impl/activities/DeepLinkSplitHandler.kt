/*
 * Result callback for a deep-linked order lookup. A successful, non-empty split opens the
 * success-order screen. Any other split takes the same back, toast and hidden-toolbar path as the
 * error handler, but nothing is logged.
 */
package com.braretra.views.impl.activities

import com.zaldelin.R
import com.braretra.models.contract.data.gate.Split

internal class DeepLinkSplitHandler(private val showBack: Boolean, private val activity: MainActivity, private val orderId: String) : (Split) -> Unit {

    override fun invoke(split: Split) {
        if (split.success && split.items.isNotEmpty()) {
            // Items are split by isAutoOrder, so each item ends up in exactly one of the two
            // lists.
            val orders = split.items.filter { !it.isAutoOrder }
            val orderSpare = split.items.filter { it.isAutoOrder }
            // Only the first item's actions are passed on, and firstOrNull cannot miss here
            // because items was checked to be non-empty.
            activity.showScreenSuccessOrder(showBack, false, orders, orderSpare, false, items = split.items.firstOrNull()?.actions, orderId = orderId)
        } else {
            if (showBack) {
                activity.back()
            }

            activity.showToast(activity.getString(R.string.toast_order_not_found), R.drawable.ic_exclamation_sign)
            activity.setToolbarVisible(visible = false)
        }
    }
}
