/*
 * Sets up the shared order list for the success screen. Orders show their status, delivery and
 * price, and they cannot be edited or selected. Per-order titles appear only when the list holds
 * more than one item.
 */
package com.alvatra.views.impl.adapters

import com.alvatra.models.contract.data.gate.Order
import com.alvatra.modules.base.R
import com.alvatra.modules.cart.databinding.ItemSplitBinding
import com.alvatra.views.impl.adapters.base.BaseOrderV4Adapter

class OrderSuccessV4Adapter (
  onSplit: (Order) -> Unit,
  onPay: (Order) -> Unit
): BaseOrderV4Adapter(onSplit, onPay) {

  fun isStatusVisible(): Boolean = true

  fun isDeliveryVisible(): Boolean = true

  /**
   * With one order itemCount is 1, so the title stays hidden; with two orders the titles show.
   */
  fun isTitleVisible(): Boolean = itemCount > 1

  fun isPriceVisible(): Boolean = true

  fun isEditable(): Boolean = false

  fun isItemSelectable(item: Order): Boolean = false

  fun bindTitle(item: Order, holder: ViewHolder) {
    holder.binding.apply {
      tvTitle.text = root.context.getString(R.string.order_number_format).format(item.code)
    }
  }
}
