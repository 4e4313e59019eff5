/*
 * Shows a two-option gender selector in which middleDivider stands for female and bottomDivider
 * for male, with the choice held in each view's isSelected flag. A click updates state, hides the
 * error, recolours both option texts and reports the choice through onGenderChange. validate and
 * getGender read only the isSelected flags, never state, so a starting MALE or FEMALE counts only
 * after bindView has marked the view.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.models.contract.data.GenderState
import com.braretra.modules.base.R
import com.braretra.modules.base.databinding.ItemGenderBinding
import com.braretra.utils.setVisible

class GenderAdapter(
    private val isEnable: Boolean = true,
    private val isRequired: Boolean = false,
    private var state: GenderState = GenderState.NOT,
    private val onGenderChange: (state: GenderState) -> Unit
) : SingleViewAdapter<ItemGenderBinding>({ parent -> ItemGenderBinding.inflate(LayoutInflater.from(parent.context), parent, false) }) {

    // The view argument is unused. Each click sets FEMALE and calls onGenderChange, even when
    // female is already selected.
    private fun onFemaleClick(activeColor: Int, secondColor: Int, view: View) {
        state = GenderState.FEMALE
        showError(false)
        updateSelection(true, activeColor, secondColor)
        onGenderChange(GenderState.FEMALE)
    }

    private fun onMaleClick(activeColor: Int, secondColor: Int, view: View) {
        state = GenderState.MALE
        showError(false)
        updateSelection(false, activeColor, secondColor)
        onGenderChange(GenderState.MALE)
    }

    // Exactly one option is marked selected: subtitleText takes femaleColor and valueText takes
    // maleColor.
    private fun updateSelection(isFemale: Boolean, femaleColor: Int, maleColor: Int) {
        binding.middleDivider.isSelected = isFemale
        binding.bottomDivider.isSelected = !isFemale
        binding.subtitleText.setTextColor(femaleColor)
        binding.valueText.setTextColor(maleColor)
    }

    private fun showError(isShow: Boolean) {
        val context = binding.root.context
        // Hiding the error resets only actionText to the inactive colour. On a click,
        // updateSelection runs right after and recolours the option texts.
        val color = if (isShow) ContextCompat.getColor(context, R.color.color_error) else ContextCompat.getColor(context, R.color.color_inactive)
        binding.vErrorGender.setVisible(isShow)
        if (isShow) {
            binding.actionText.setTextColor(color)
            binding.subtitleText.setTextColor(color)
            binding.valueText.setTextColor(color)
        } else {
            binding.actionText.setTextColor(color)
        }
    }

    override fun bindView() {
        val context = binding.root.context
        val alertText = if (isRequired) R.string.gender_title_required else R.string.gender_title
        binding.actionText.text = context.getString(alertText)
        val activeColor = ContextCompat.getColor(context, R.color.color_active)
        val secondColor = ContextCompat.getColor(context, R.color.color_inactive)
        // GenderState.NOT selects nothing. state is read here and is updated by clicks.
        when (state) {
            GenderState.MALE -> updateSelection(false, secondColor, activeColor)
            GenderState.FEMALE -> updateSelection(true, activeColor, secondColor)
            else -> Unit
        }
        // isEnable only sets the enabled flag on both option views; their click listeners are
        // attached either way.
        binding.bottomDivider.isEnabled = isEnable
        binding.middleDivider.isEnabled = isEnable
        binding.middleDivider.setOnClickListener { view -> onFemaleClick(activeColor, secondColor, view) }
        // The colour pair is captured at bind time and passed here swapped. So onMaleClick gets
        // (inactive, active), and updateSelection gives valueText the active colour, the same as
        // the MALE branch above.
        binding.bottomDivider.setOnClickListener { view -> onMaleClick(secondColor, activeColor, view) }
    }

    // Valid when either option is selected, or when the field is not required. The error is shown or hidden to match.
    fun validate(): Boolean {
        val isValid = when {
            binding.middleDivider.isSelected -> true
            binding.bottomDivider.isSelected -> true
            else -> !isRequired
        }
        // For example, a required field with nothing chosen returns false and shows vErrorGender,
        // with actionText, subtitleText and valueText all in the error colour.
        showError(!isValid)
        return isValid
    }

    // Returns "f" or "m" for the selected gender, null if none is selected
    fun getGender() = when {
        binding.middleDivider.isSelected -> "f"
        binding.bottomDivider.isSelected -> "m"
        else -> null
    }
}
