/*
 * Renders the order's payment, delivery and date buttons, each calling its own lambda, and greys
 * out the payment and delivery buttons according to two flags. bindView wires the clicks, while
 * unbindView applies firstEnabled and secondEnabled, so a flag change shows only once unbindView
 * runs again.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.orders.databinding.ItemOrderMiddleButtonsBinding
import com.alvatra.utils.setImageTintColor
import com.zaldelin.R

class OrderMiddleButtonsAdapter(
    val firstAction: () -> Any?,
    val secondAction: () -> Any?,
    val thirdAction: () -> Any?
) : SingleViewAdapter<ItemOrderMiddleButtonsBinding>({
    ItemOrderMiddleButtonsBinding.inflate(LayoutInflater.from(it.context), null, false)
}) {

    var firstEnabled = true
    var secondEnabled = true
    override fun bindView() {
        // firstAction drives payment, thirdAction the date button and secondAction delivery, so
        // the lambda order differs from the button order here.
        binding.btnChangePayment.setOnClickListener {
            firstAction()
        }
        binding.btnChangeDate.setOnClickListener {
            thirdAction()
        }
        binding.btnChangeDelivery.setOnClickListener {
            secondAction()
        }
    }

    // The date button is never disabled or recoloured, whatever the flags hold.
    override fun unbindView() {
        binding.btnChangePayment.isEnabled = firstEnabled
        binding.btnChangeDelivery.isEnabled = secondEnabled
        val firstBtnColorId = when {
            firstEnabled -> R.color.components_dark_gray
            else -> R.color.components_mid_gray
        }
        // Both enabled branches give dark gray, so the colour follows secondEnabled alone; for
        // example secondEnabled false with firstEnabled true still gives mid gray.
        val secondBtnColorId = when {
            secondEnabled && firstEnabled -> R.color.components_dark_gray
            secondEnabled && !firstEnabled -> R.color.components_dark_gray
            else -> R.color.components_mid_gray
        }
        binding.tvChangePayment.setTextColor(binding.root.context.getColor(firstBtnColorId))
        binding.ivChangePayment.setImageTintColor(firstBtnColorId)
        binding.tvChangeDelivery.setTextColor(binding.root.context.getColor(secondBtnColorId))
        binding.ivChangeDelivery.setImageTintColor(secondBtnColorId)
    }
}
