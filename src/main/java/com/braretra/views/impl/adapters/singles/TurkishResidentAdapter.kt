/*
 * Shows a single list item holding a switch and a text field for a resident value, with inline
 * error styling. Toggling the switch empties the field, clears any error and shows or hides the
 * field's input layout. isValid, getResidentValue and reset read or restore that same
 * switch-and-field state, and setError is the one place that applies the error styling.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.zaldelin.arch.views.impl.utils.setHintColorByError
import com.braretra.databinding.ItemTurkishResidentBinding

class TurkishResidentAdapter :
	SingleViewAdapter<ItemTurkishResidentBinding>({ parent ->
		ItemTurkishResidentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
	}) {

	private fun onResidentCheckedChanged(
		buttonView: CompoundButton,
		isChecked: Boolean
	) {
		// Each toggle starts the field empty and error-free, so input typed before a switch change
		// never carries over.
		setError(false)
		binding.residentInput.setText("")
		binding.tiResident.visibility = (if (isChecked) View.VISIBLE else View.GONE)
	}

	override fun invokeOnCreate() {
		super.invokeOnCreate()
		with(binding.residentSwitch) {
			setOnCheckedChangeListener { buttonView, isChecked ->
				onResidentCheckedChanged(buttonView, isChecked)
			}
		}
	}

	fun isValid(): Boolean {
		if (binding.residentSwitch.isChecked) {
			val value = binding.residentInput.text.toString()
			// Only the digits count towards a filled-in value
			val clearValue = value.replace("\\D".toRegex(), "")
			// Worked example: an input of "(--) " strips to "" and fails, while "5 12" strips to
			// "512" and passes.
			val isValid = clearValue.isNotBlank()
			setError(!isValid)
			return isValid
		}
		// With the switch off no value is required, so this returns true without changing the
		// error styling.
		return true
	}

	fun reset() {
		setError(false)
		binding.residentInput.setText("")
		// Reset always leaves the switch on, so the field is expected to be filled after a reset.
		binding.residentSwitch.isChecked = true
	}

	fun getResidentValue(): String? {
		// Returns null whenever the switch is off, and otherwise the raw text, with non-digit
		// characters kept.
		return if (binding.residentSwitch.isChecked) binding.residentInput.text.toString() else null
	}

	fun setError(isError: Boolean) {
		binding.residentInput.isSelected = isError
		val color = if (isError) R.color.colorAccent else R.color.gray_44
		binding.residentInput.setTextColor(
			ContextCompat.c(
				binding.root.context,
				color
			)
		)
		binding.ivErrorResident.visibility = if (isError) View.VISIBLE else View.GONE
		binding.tiResident.setHintColorByError(!isError)
	}
}
