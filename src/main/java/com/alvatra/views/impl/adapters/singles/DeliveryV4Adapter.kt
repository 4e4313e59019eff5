/*
 * Fills a cart delivery summary from pointProvider and typeProvider, which are read afresh on each
 * unbindView. It shows the point's type label, its service or address name and an optional payment
 * note. bindView disables the select button, hides the change button and routes taps on the row to
 * a ClickDispatcher tagged 8.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.View.GONE
import android.view.View.VISIBLE
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.screenhelper.PayInfoType
import com.alvatra.models.contract.data.gate.DeliveryPoint
import com.alvatra.models.contract.data.typeWithNumber
import com.alvatra.modules.cart.databinding.ItemDeliverySplitBinding
import com.zaldelin.R
import unnamed.ClickDispatcher
import unnamed.SerializerProvider
import unnamed.ViewBindingFactory5

class DeliveryV4Adapter(

    val pointProvider: () -> DeliveryPoint?,
    val typeProvider: () -> PayInfoType?,
    serializerProvider: SerializerProvider,
    val payActionHandler: () -> Any?

): SingleViewAdapter<ItemDeliverySplitBinding>(ViewBindingFactory5(18))
{

    /**
     * A null point leaves every view as it was.
     */
    override fun unbindView()
    {
        val point = pointProvider()
        val paymentType = typeProvider()
        if(point != null)
        {
            val delivery = point.pointOfService

            binding.deliveryTypeText.text = point.typeWithNumber()

            if(delivery != null)
            {
                // A service name takes precedence over the point's own address.
                binding.deliveryAddressText.text = delivery.displayName
            }
            else
            {
                binding.deliveryAddressText.text = point.address?.displayName
            }

            // A null paymentType also counts as required, since only NOTHING hides the note.
            val paymentRequired = paymentType != PayInfoType.NOTHING
            binding.paymentInfoContainer.visibility = if(paymentRequired) VISIBLE else GONE

            // PREPAY shows the prepayment label; any other value, null included, shows the
            // pay-before-delivery label.
            if(paymentRequired) binding.paymentInfoText.text = binding.root.context.getString(if(paymentType == PayInfoType.PREPAY) R.string.label_prepayment_required else R.string.label_pay_before_delivery)
        }
    }

    override fun bindView()
    {
        binding.selectButton.isEnabled = false
        binding.changeButton.visibility = GONE

        binding.deliveryContainer.setOnClickListener(ClickDispatcher(8, this))
    }

}
