/*
 * Header row for a placed order. It shows the order label with its code, plus an icon and a
 * message chosen by how much of the order is paid. The code and the paid state are fixed at
 * construction, so a different state needs a new adapter.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.screenhelper.PaidState
import com.alvatra.models.contract.data.screenhelper.PaidType
import com.alvatra.modules.base.R
import com.alvatra.modules.cart.R as CartR
import com.alvatra.modules.cart.databinding.ItemOrderSuccessTopBinding

class SuccessTopAdapter (
  private val code: String,
  private val state: PaidState
): SingleViewAdapter<ItemOrderSuccessTopBinding>(::createBinding) {

  companion object {

    private fun createBinding(parent: ViewGroup) =
      ItemOrderSuccessTopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
  }

  override fun unbindView() {
    binding.run {
      // The title is the localized label, a colon, then the code; a label L and code 42 give "L:
      // 42".
      titleText.text = "${root.context.getString(R.string.order_label)}: $code"
      // Both when expressions have no else branch, so a new PaidType value must be handled here
      // before this compiles. PART_PAID, for example, selects the part-paid icon and the part-paid
      // text.
      iconView.setImageResource(when (state.state) {
        PaidType.NO_PAID -> CartR.drawable.ic_order_not_paid
        PaidType.PART_PAID -> CartR.drawable.ic_order_part_paid
        PaidType.FULL_PAID -> CartR.drawable.ic_order_full_paid
      })
      messageText.text = root.context.getString(when (state.state) {
        PaidType.NO_PAID -> R.string.order_not_paid
        PaidType.PART_PAID -> R.string.order_part_paid
        PaidType.FULL_PAID -> R.string.order_full_paid
      })
    }
  }
}
