/*
 * Shows a fixed message string in a single item, writing it into the view on every unbindView
 * after the base class has run.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.orders.databinding.ItemMessageBinding

public class MessageAdapter(private val message: String) : SingleViewAdapter<ItemMessageBinding>({
	ItemMessageBinding.inflate(LayoutInflater.from(it.context), it, false)
}) {

	public override fun unbindView() {
		super.unbindView()
		binding.message.setText(message)
	}

}
