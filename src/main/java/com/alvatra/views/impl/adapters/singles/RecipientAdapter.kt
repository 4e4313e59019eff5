/*
 * Shows the order recipient's name and phone, and forwards taps on the recipient view to
 * onRecipientClick, ignoring its result.
 */
package com.alvatra.views.impl.adapters.singles

import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.gate.OrderRecipient
import com.alvatra.modules.cart.databinding.ItemRecipientSplitBinding

class RecipientAdapter(
    val recipientProvider: () -> OrderRecipient,
    val onRecipientClick: () -> Any?
) : SingleViewAdapter<ItemRecipientSplitBinding>(ItemRecipientSplitBinding::inflate) {

    override fun unbindView() {
        // The recipient is read through the provider on each call, so every refresh shows the
        // current recipient.
        val recipient = recipientProvider()
        binding.nameText.text = recipient.fullName
        binding.phoneText.text = recipient.phone
    }

    override fun bindView() {
        binding.recipientView.setOnClickListener { onRecipientClick() }
    }
}
