/*
 * Wraps the make-default switch row, pushing the fixed isChecked value and a listener into the
 * widget's adapter and forwarding each reported value to onSwitch.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.delivery.databinding.ViewMakeDefaultBinding

public class MakeDefaultPointAdapter(
	private val isChecked: Boolean,
	private val onSwitch: (v: Boolean) -> Unit
) : SingleViewAdapter<ViewMakeDefaultBinding>({
	ViewMakeDefaultBinding.inflate(LayoutInflater.from(it.context), it, false)
}) {
	public override fun unbindView() {
		super.unbindView()
		// For DeliveryPointDefaultTriggerAdapter this must come before setChecked, which redraws
		// at once, while this setter does not.
		binding.widget.adapter.setShowWhenChecked(false)
		binding.widget.adapter.setChecked(isChecked)
		binding.widget.adapter.setListener(::handleSwitch)
	}

	private fun handleSwitch(value: Boolean) {
		onSwitch(value)
	}
}
