/*
 * Shows a consultant's call and mail rows from contacts and forwards button taps to onCallClick
 * and onMailClick. The views are filled in unbindView, not bindView, so contacts must be assigned
 * before unbindView runs for the rows to reflect it.
 */
package com.alvatra.views.impl.adapters.singles

import androidx.core.view.isVisible
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.gate.ConsTitle
import com.alvatra.modules.profile.databinding.ItemConsContactsBinding

class ConsContactsAdapter(
    val onCallClick: () -> Unit,
    val onMailClick: () -> Unit,
) : SingleViewAdapter<ItemConsContactsBinding>(ItemConsContactsBinding::inflate) {

    var contacts: ConsTitle? = null

    override fun unbindView() {
        // A null contacts leaves every view as the layout inflated it.
        contacts?.let {
            val emailHas = !it.email.isNullOrBlank()
            val callHas = !it.phone.isNullOrBlank()
            binding.itCall.isVisible = callHas
            binding.itMail.isVisible = emailHas
            if (callHas) binding.itPhone.text = it.phone
            if (emailHas) binding.itEmail.text = it.email
            // The divider shows only when both rows do.
            binding.itVertical.isVisible = callHas && emailHas
        }
    }

    override fun bindView() {
        super.bindView()
        binding.itCallButton.setOnClickListener { onCallClick() }
        binding.itMailButton.setOnClickListener { onMailClick() }
    }
}
