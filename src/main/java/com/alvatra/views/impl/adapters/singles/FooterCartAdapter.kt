/*
 * Fills the cart total footer from six string providers and forwards checkout taps. Each time
 * unbindView runs it pulls fresh values from every provider, so the footer shows what the
 * providers return at that call, not values stored in the adapter. A blank provider result hides
 * the views tied to it.
 */
package com.alvatra.views.impl.adapters.singles

import androidx.core.view.isVisible
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.cart.databinding.ItemTotalCartBinding
import com.zaldelin.R

class FooterCartAdapter(
    val totalProvider: () -> String,
    val subtotalProvider: () -> String,
    val discountProvider: () -> String,
    val couponProvider: () -> String,
    val discountHintProvider: () -> String,
    val deliveryProvider: () -> String,
    val onCheckoutClick: () -> Unit,
) : SingleViewAdapter<ItemTotalCartBinding>(ItemTotalCartBinding::inflate) {

    companion object {
        const val VIEW_TYPE = 0
    }

    override fun unbindView() {
        val total = totalProvider()
        val subtotal = subtotalProvider()
        val discount = discountProvider()
        val coupon = couponProvider()
        val discountHint = discountHintProvider()
        val deliveryText = deliveryProvider()

        binding.totalText.text = total
        binding.subtotalText.text = subtotal
        binding.discountText.text = discount

        binding.divider.isVisible = true

        // A blank coupon such as "  " hides both the coupon text and its group.
        binding.couponText.isVisible = coupon.isNotBlank()
        binding.couponGroup.isVisible = coupon.isNotBlank()
        binding.couponText.text = coupon

        binding.discountHintView.isVisible = discountHint.isNotBlank()
        // The hint is the single argument to the message_to_reach_discount format string; when it
        // is blank, the view is hidden and its earlier text is left as is.
        if (discountHint.isNotBlank()) {
            binding.discountHintText.text = String.format(
                binding.root.context.getString(R.string.message_to_reach_discount),
                discountHint
            )
        }

        binding.deliveryView.isVisible = deliveryText.isNotBlank()
        binding.deliveryText.text = deliveryText

        // Tax rows are hidden on every update, whatever the providers return.
        binding.taxValue.isVisible = false
        binding.taxLabel.isVisible = false
    }

    override fun bindView() {
        binding.checkoutButton.setOnClickListener {
            onCheckoutClick()
        }
    }
}
