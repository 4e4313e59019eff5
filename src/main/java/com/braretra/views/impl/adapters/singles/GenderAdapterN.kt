/*
 * Renders a two-option gender picker in a single-item adapter, with the middle divider standing
 * for female and the bottom divider for male. onBindView restores the initial state and wires both
 * dividers to click handlers. Each handler clears the error, repaints through updateSelection and
 * reports the choice through onGenderChange. The selection lives only in the dividers' isSelected
 * flags, which validate, getGender and reset read or clear.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.models.contract.data.GenderState
import com.braretra.modules.base.R
import com.braretra.modules.base.databinding.ItemGenderBinding
import com.braretra.utils.setVisible

class GenderAdapterN(
	private val isEnable: Boolean = true,
	private val isRequired: Boolean = false,
	private var state: GenderState = GenderState.NOT,
	private val onGenderChange: (GenderState) -> Unit
) : SingleViewAdapter<ItemGenderBinding>({ parent ->
	ItemGenderBinding
		.inflate(LayoutInflater.from(parent.context), parent, false)
}) {

	override fun onBindView() {
		val context = binding.root.context
		binding.actionText.text = context.getString(if (this.isRequired) {
			R.string.x1
		} else {
			R.string.w1
		})

		val selectedColor = ContextCompat.getColor(context, R.color.x)
		val defaultColor = ContextCompat.getColor(context, R.color.i)

		// GenderState.NOT and any other value fall to else, so selection and text colors are left
		// as they are.
		when (this.state) {
			GenderState.FEMALE -> {
				// For FEMALE, subtitleText gets selectedColor and valueText gets defaultColor;
				// MALE passes the two colors the other way round.
				updateSelection(true, selectedColor, defaultColor)
			}
			GenderState.MALE -> {
				updateSelection(false, defaultColor, selectedColor)
			}
			else -> Unit
		}

		binding.middleDivider.isEnabled = isEnable
		binding.bottomDivider.isEnabled = isEnable

		// Both listeners capture the colors resolved during this bind, so every click repaints
		// with those values.
		binding.middleDivider.setOnClickListener { onFemaleClicked(selectedColor, defaultColor) }
		binding.bottomDivider.setOnClickListener { onMaleClicked(defaultColor, selectedColor) }
	}

	private fun onFemaleClicked(
		@ColorInt femaleColor: Int,
		@ColorInt maleColor: Int
	) {
		// Clearing the error resets only actionText; updateSelection then overwrites the error
		// color on subtitleText and valueText.
		setErrorState(false)
		updateSelection(true, femaleColor, maleColor)
		onGenderChange(GenderState.FEMALE)
	}

	private fun onMaleClicked(
		@ColorInt femaleColor: Int,
		@ColorInt maleColor: Int
	) {
		setErrorState(false)
		updateSelection(false, femaleColor, maleColor)
		onGenderChange(GenderState.MALE)
	}

	// The first color always goes to subtitleText and the second to valueText. isFemale only flips
	// the two isSelected flags, so exactly one divider ends up selected.
	private fun updateSelection(
		isFemale: Boolean,
		@ColorInt femaleColor: Int,
		@ColorInt maleColor: Int
	) = with(binding) {
		middleDivider.isSelected = isFemale
		bottomDivider.isSelected = !isFemale

		subtitleText.setTextColor(femaleColor)
		valueText.setTextColor(maleColor)
	}

	private fun setErrorState(isShow: Boolean) {
		val context = binding.root.context
		val color = if (isShow) ContextCompat.getColor(context, R.color.c)
		else ContextCompat.getColor(context, R.color.i)

		binding.groupErrorGender.setVisible(isShow)

		// Hiding the error restores only actionText; subtitleText and valueText keep the error
		// color until a click or reset repaints them.
		if (isShow) {
			binding.actionText.setTextColor(color)
			binding.subtitleText.setTextColor(color)
			binding.valueText.setTextColor(color)
		} else {
			binding.actionText.setTextColor(color)
		}
	}

	// Fails only when the field is required and neither divider is selected. For example, with
	// isRequired false it returns true and hides any error group that is showing.
	fun validate(): Boolean {
		val isValid = if (!binding.middleDivider.isSelected &&
			!binding.bottomDivider.isSelected && this.isRequired) {
			false
		} else {
			true
		}

		setErrorState(!isValid)

		return isValid
	}

	// Unlike setErrorState(false), this clears the selection and resets all three text colors.
	fun reset() {
		val color = ContextCompat.getColor(binding.root.context, R.color.i)
		binding.middleDivider.isSelected = false
		binding.bottomDivider.isSelected = false
		binding.groupErrorGender.setVisible(false)
		binding.actionText.setTextColor(color)
		binding.subtitleText.setTextColor(color)
		binding.valueText.setTextColor(color)
	}

	// Reads the dividers rather than state, so it reflects clicks; the middle divider is checked
	// first.
	fun getGender(): String? = when {
		binding.middleDivider.isSelected -> {
			"f"
		}
		binding.bottomDivider.isSelected -> {
			"m"
		}
		else -> {
			null
		}
	}

	fun showErrors(errorMap: Map<String, Any>) {
		// Acts only on a non-null "gender" entry, whose value must be a CharSequence because it is
		// cast directly into titleText.
		if (errorMap["gender"] != null) {
			val context = binding.root.context
			val color = ContextCompat.getColor(context, R.color.c)
			binding.actionText.setTextColor(color)
			binding.subtitleText.setTextColor(color)
			binding.valueText.setTextColor(color)
			binding.titleText.text = errorMap["gender"] as CharSequence
			binding.groupErrorGender.setVisible(true)
		}
	}
}
