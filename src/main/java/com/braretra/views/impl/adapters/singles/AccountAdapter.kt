/*
 * Shows a fixed account string in one inflated item, writing it into the binding when bindView
 * runs.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.databinding.ItemAccountBinding

class AccountAdapter(private val account: String) :
	SingleViewAdapter<ItemAccountBinding>({
		ItemAccountBinding.inflate(LayoutInflater.from(it.context), it, false)
	}) {

	override fun bindView() {
		super.bindView()

		binding.apply {
			// The account is a val, so every bind writes the same text.
			accountNumber.text = account
		}
	}
}
