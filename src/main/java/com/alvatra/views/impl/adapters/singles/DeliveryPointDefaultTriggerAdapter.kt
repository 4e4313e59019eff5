/*
 * Renders a toggle with a label and reports user changes: setChecked stores the value and redraws
 * at once, while clicks flip only the toggle and notify the listener when the value actually
 * changes.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.delivery.databinding.ViewDeliveryPointDefaultTriggerBinding
import com.alvatra.views.contract.OnClickListener

public class DeliveryPointDefaultTriggerAdapter : SingleViewAdapter<ViewDeliveryPointDefaultTriggerBinding>({
	ViewDeliveryPointDefaultTriggerBinding.inflate(LayoutInflater.from(it.context), it, false)
}) {

	private var listener: OnClickListener<Boolean>? = null

	private var checked = false

	// Read only when rendering or on a click, so changing it has no visible effect until the next
	// click or unbindView.
	private var showWhenChecked: Boolean = true

	private fun onTriggerClicked(view: View) {
		// при showWhenChecked переключатель нельзя снять повторным нажатием
		val newValue = binding.toggle.isChecked.not() or showWhenChecked
		// With showWhenChecked false and the toggle on, newValue is false, so the listener gets
		// false; with showWhenChecked true, newValue is always true.
		if (newValue != binding.toggle.isChecked) listener?.onClick(newValue)
		binding.toggle.isChecked = newValue
		binding.label.isVisible = (binding.toggle.isChecked && showWhenChecked)
	}

	public override fun unbindView() {
		super.unbindView()
		// Clicks never write back to checked, so each call resets the toggle to the last value
		// given to setChecked.
		binding.toggle.isChecked = checked
		binding.label.isVisible = (binding.toggle.isChecked && showWhenChecked)
		binding.widget.setOnClickListener(::onTriggerClicked)
	}

	public fun setChecked(
		value: Boolean
	) {
		this.checked = value
		unbindView()
	}

	public fun setListener(
		listener: OnClickListener<Boolean>?
	) {
		this.listener = listener
	}

	public fun setShowWhenChecked(
		showWhenChecked: Boolean
	) {
		this.showWhenChecked = showWhenChecked
	}

}
