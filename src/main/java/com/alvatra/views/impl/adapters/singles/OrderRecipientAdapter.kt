/*
 * Shows the recipient's name and phone, hiding each one that is blank, using whatever the provider
 * lambda returns each time unbindView runs.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.gate.OrderRecipient
import com.alvatra.modules.orders.databinding.ItemRecipientV2Binding

class OrderRecipientAdapter(
    val recipientProvider: () -> Any?
) : SingleViewAdapter<ItemRecipientV2Binding>({
    ItemRecipientV2Binding.inflate(LayoutInflater.from(it.context), null, false)
}) {

    override fun unbindView() {
        // Nothing is cached, so each call reads fresh data; the provider must return a non-null
        // OrderRecipient, since null or any other type makes this cast throw.
        val recipient = recipientProvider.invoke() as OrderRecipient
        binding.tvRecipientName.apply {
            isVisible = recipient.fullName.isNotBlank()
            text = recipient.fullName
        }

        binding.tvRecipientPhone.apply {
            isVisible = recipient.phone.isNotBlank()
            text = recipient.phone
        }
    }
}
