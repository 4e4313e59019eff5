/*
 * A single-item adapter holding one show-order button that forwards taps to showOrder.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import android.view.View
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.databinding.ItemTransactionBottomBinding

class TransactionOrderAdapter(private val showOrder: () -> Unit) :
    SingleViewAdapter<ItemTransactionBottomBinding>({
        ItemTransactionBottomBinding.inflate(
            LayoutInflater.from(it.context), it, false
        )
    }) {

    override fun invokeOnCreate() {
        super.invokeOnCreate()
        // The listener is wired once in invokeOnCreate after the base setup, and handleClick
        // discards the clicked view.
        binding.showOrderButton.setOnClickListener(::handleClick)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun handleClick(view: View) {
        showOrder()
    }
}
