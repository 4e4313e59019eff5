/*
 * Shows a two-option gender picker as a single form row. invokeOnCreate draws the initial state
 * and wires both options; a click clears any error, restyles the pair and reports the new
 * GenderState through onGenderChange. Selection lives only in the views' isSelected flags, which
 * hasSelection, reset and getGender read or clear, and state is used only for the first draw.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.braretra.databinding.ItemGenderBinding
import com.braretra.models.contract.data.GenderState
import com.braretra.utils.setVisible

class GenderAdapter(
    private val isEnable: Boolean = true,
    private val isRequired: Boolean = false,
    private var state: GenderState = GenderState.NOT,
    private val onGenderChange: (GenderState) -> Unit,
) : SingleViewAdapter<ItemGenderBinding>({
    ItemGenderBinding.inflate(
        LayoutInflater.from(it.context), it, false
    )
}) {

    // The view argument comes from the click listener and is not read.
    private fun onFemaleClick(textColorFemale: Int, textColorMale: Int, view: View) {
        showError(false)
        updateSelection(true, textColorFemale, textColorMale)
        onGenderChange(GenderState.FEMALE)
    }

    private fun onMaleClick(textColorFemale: Int, textColorMale: Int, view: View) {
        showError(false)
        updateSelection(false, textColorFemale, textColorMale)
        onGenderChange(GenderState.MALE)
    }

    // The first colour always goes to tvFemale and the second to tvMale. Callers swap the local
    // white and gray so the chosen option's label is white; for example, a male click passes
    // (gray, white).
    private fun updateSelection(isFemale: Boolean, textColorFemale: Int, textColorMale: Int) {
        binding.vFemale.isSelected = isFemale
        binding.vMale.isSelected = isFemale.not()

        binding.tvFemale.setTextColor(textColorFemale)
        binding.tvMale.setTextColor(textColorMale)
    }

    // Showing the error paints the title and both labels with the accent colour. Hiding it
    // restores only the title to gray and leaves the label colours to updateSelection or reset.
    private fun showError(isShow: Boolean) {
        val context = binding.root.context
        val color: Int = if (isShow) ContextCompat.getColor(context, R.color.colorAccent)
        else ContextCompat.getColor(context, R.color.gray_a2)
        binding.vErrorGender.setVisible(isShow)
        if (isShow) {
            binding.tvTitleGender.setTextColor(color)
            binding.tvFemale.setTextColor(color)
            binding.tvMale.setTextColor(color)

        } else {
            binding.tvTitleGender.setTextColor(color)
        }
    }

    override fun invokeOnCreate() {

        val context = binding.root.context

        binding.tvTitleGender.text =
            context.getString(if (isRequired) R.string.label_gender_required else R.string.label_gender)

        // Whatever their names, these are the selected (white) and unselected (gray) label
        // colours, swapped per side at each call.
        val textColorFemale = ContextCompat.getColor(context, R.color.white)
        val textColorMale = ContextCompat.getColor(context, R.color.gray_a2)

        // NOT, or any other state, leaves both options unselected.
        when (state) {
            GenderState.MALE -> updateSelection(false, textColorMale, textColorFemale)
            GenderState.FEMALE -> updateSelection(true, textColorFemale, textColorMale)
            else -> Unit
        }

        binding.vMale.isEnabled = isEnable
        binding.vFemale.isEnabled = isEnable

        binding.vFemale.setOnClickListener {
            onFemaleClick(
                textColorFemale,
                textColorMale,
                it
            )
        }

        binding.vMale.setOnClickListener { onMaleClick(textColorMale, textColorFemale, it) }
    }

    // Besides returning the answer, this shows the error styling when neither option is selected
    // and hides it otherwise.
    fun hasSelection(): Boolean {
        val genderIsNotSelected = binding.vFemale.isSelected.not() &&
                binding.vMale.isSelected.not()
        val hasSelection = genderIsNotSelected.not()
        showError(hasSelection.not())
        return hasSelection
    }

    fun reset() {
        val textColorMale = ContextCompat.getColor(binding.root.context, R.color.gray_a2)
        binding.vFemale.isSelected = false
        binding.vMale.isSelected = false
        showError(false)
        binding.tvFemale.setTextColor(textColorMale)
        binding.tvMale.setTextColor(textColorMale)
    }

    fun getGender() = when {
        binding.vFemale.isSelected -> "f"
        binding.vMale.isSelected -> "m"
        else -> null
    }
}
