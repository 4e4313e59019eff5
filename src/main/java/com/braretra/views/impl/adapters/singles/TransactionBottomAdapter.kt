/*
 * Wraps one inflated bottom item whose order button runs a callback supplied by the caller; the
 * listener is attached when bindView runs.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.databinding.ItemTransactionBottomBinding

class TransactionBottomAdapter(
	private val showOrder: () -> Unit
) : SingleViewAdapter<ItemTransactionBottomBinding>({
	ItemTransactionBottomBinding.inflate(LayoutInflater.from(it.context), it, false)
}) {

	override fun bindView() {
		super.bindView()

		binding.apply {
			// Every click calls showOrder; nothing is passed in or returned.
			orderButton.setOnClickListener { showOrder.invoke() }
		}
	}
}
