/*
 * Configures BaseOrderV4Adapter for split orders: status, total, secondary info and reorder are
 * hidden and the date is shown. The date label is order_date_label followed by the order date,
 * parsed in dot format and formatted again in the local dot format.
 */
package com.alvatra.views.impl.adapters

import com.alvatra.arch.views.impl.utils.FormatUtils
import com.alvatra.models.contract.data.gate.Order
import com.alvatra.modules.base.R
import com.alvatra.views.impl.adapters.base.BaseOrderV4Adapter

class SplitV4Adapter(
    onSplit: (Order) -> Unit
) : BaseOrderV4Adapter(onSplit) {

    fun isStatusShown(): Boolean = false

    fun isTotalShown(): Boolean = false

    /**
     * A null cost or a blank formatted value both give false.
     */
    fun hasDeliveryCost(item: Order): Boolean = !item.deliveryCost?.formattedValue.isNullOrBlank()

    fun isSecondaryInfoShown(): Boolean = false

    fun isReorderShown(): Boolean = false

    fun isDateShown(): Boolean = true

    fun bindDeliveryDate(item: Order, holder: ViewHolder) {
        // If parsing gives null, the label is left as it was.
        FormatUtils.dotDateFormat.parse(item.date)?.let { date ->
            holder.binding.dateLabel.text =
                holder.binding.root.context.getString(R.string.order_date_label) + " " + FormatUtils.createLocalDotDateFormat().format(date)
        }
    }
}
