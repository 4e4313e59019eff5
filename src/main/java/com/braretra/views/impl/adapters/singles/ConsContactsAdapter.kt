/*
 * Renders the contact block for one ConsTitle. The phone and email groups appear only when their
 * values are non-blank, and the call and copy buttons forward clicks to the three constructor
 * callbacks. setConsTitle stores the title and then calls l(0); onBind reads that stored title and
 * returns early while none has been set.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.models.contract.data.gate.ConsTitle
import com.braretra.modules.profile.databinding.ItemConsContactsBinding

class ConsContactsAdapter(
    private val call: () -> Unit,
    private val copyPhone: () -> Unit,
    private val copyEmail: () -> Unit,
) : SingleViewAdapter<ItemConsContactsBinding>({
    ItemConsContactsBinding.inflate(LayoutInflater.from(it.context), it, false)
}) {

    private var consTitle: ConsTitle? = null

    override fun onBind() {
        val ct = consTitle ?: return

        val hasEmail = !ct.email.isNullOrBlank()
        val hasPhone = !ct.phone.isNullOrBlank()

        // Show phone/email blocks only if present
        binding.gPhone.isVisible = hasPhone
        binding.gEmail.isVisible = hasEmail

        // Text is written only into visible groups, so a hidden group keeps whatever text it held
        // before.
        if (hasPhone) binding.tvPhoneValue.text = ct.phone
        if (hasEmail) binding.tvEmailValue.text = ct.email

        // divider only if both shown
        binding.separatorPhone.isVisible = hasPhone && hasEmail
    }

    override fun onCreate() {
        super.onCreate()
        // The callbacks get no arguments, so the number or email to dial or copy must come from
        // the caller's own state.
        binding.btnCall.setOnClickListener { call() }
        binding.btnCopyPhone.setOnClickListener { copyPhone() }
        binding.btnCopyEmail.setOnClickListener { copyEmail() }
    }

    fun setConsTitle(cons: ConsTitle) {
        this.consTitle = cons
        l(0)
    }
}
