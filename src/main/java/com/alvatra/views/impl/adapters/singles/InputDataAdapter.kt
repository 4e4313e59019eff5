/*
 * Shows first and last name inputs for an order recipient and reads them back as an
 * OrderRecipientHelper. bindView applies the editable flag and recipient from the constructor, and
 * bindRecipient can be called again to refill the form.
 */
package com.alvatra.views.impl.adapters.singles

import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.gate.OrderRecipient
import com.alvatra.models.contract.data.screenhelper.OrderRecipientHelper
import com.alvatra.modules.orders.databinding.ItemRecipientInputV4Binding
import com.alvatra.utils.FormUtils

class InputDataAdapter(
    val editable: Boolean,
    val recipient: OrderRecipient?
) : SingleViewAdapter<ItemRecipientInputV4Binding>(ItemRecipientInputV4Binding::inflate) {

    override fun bindView() {
        super.bindView()

        bindRecipient(editable, recipient)
    }

    /**
     * Reads what the fields hold now, including anything the user typed.
     */
    fun toHelper(): OrderRecipientHelper = OrderRecipientHelper(
        binding.firstNameInput.text.toString(),
        binding.lastNameInput.text.toString()
    )

    /**
     * Clears both error states before filling the fields; a null recipient or a null name leaves
     * its field empty.
     */
    fun bindRecipient(editable: Boolean, recipient: OrderRecipient?) {
        binding.firstNameLayout.isEnabled = editable
        binding.lastNameLayout.isEnabled = editable

        FormUtils.setErrorState(binding.firstNameInput, binding.firstNameError, false)
        FormUtils.setErrorState(binding.lastNameInput, binding.lastNameError, false)

        binding.firstNameInput.setText(recipient?.firstName ?: "")
        binding.lastNameInput.setText(recipient?.lastName ?: "")
    }
}
