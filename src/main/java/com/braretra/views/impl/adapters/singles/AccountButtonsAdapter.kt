/*
 * Shows one row of account buttons. It puts the account text into the number field and sends
 * history and add-money taps to the given callbacks. When Prefs.isSpecialOrgUnit is true, the
 * add-money button is hidden and gets no listener.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import android.view.View
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.Prefs
import com.braretra.databinding.ItemAccountButtonsBinding

class AccountButtonsAdapter(
    private val account: String,
    private val showHistory: () -> Unit,
    private val addMoney: () -> Unit
) : SingleViewAdapter<ItemAccountButtonsBinding>({
    ItemAccountButtonsBinding.inflate(
        LayoutInflater.from(it.context),
        it,
        false
    )
}) {
    override fun invokeOnCreate() {
        super.invokeOnCreate()

        binding.accountNumber.setText(account)

        binding.historyButton.setOnClickListener {
            showHistory()
        }

        val showAddMoney = !Prefs.isSpecialOrgUnit
        // GONE rather than INVISIBLE, so the hidden button takes no space.
        binding.bAddMoney.visibility = if (showAddMoney) View.VISIBLE else View.GONE
        if (showAddMoney) binding.bAddMoney.setOnClickListener {
            addMoney()
        }
    }
}
