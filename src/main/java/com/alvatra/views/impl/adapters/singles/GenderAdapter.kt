/*
 * Shows a male/female picker item whose first highlight comes from the gender passed in.
 * setSelection marks one indicator selected and colors both labels, white for the chosen side and
 * mid gray for the other. bindView applies it once for MALE or FEMALE and leaves any other state
 * unselected. resetLabel hides the error indicator and turns the title back to mid gray.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.View
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.GenderState
import com.alvatra.modules.base.databinding.ItemGenderBinding
import com.zaldelin.R
import unnamed.TrackActionListener

class GenderAdapter(
    val gender: GenderState,
    val listener: TrackActionListener
) : SingleViewAdapter<ItemGenderBinding>(ItemGenderBinding::inflate) {

    override fun bindView() = binding.root.context.run {
        val title = getString(R.string.label_gender)
        val white = getColor(R.color.white)
        val gray = getColor(R.color.components_mid_gray)

        binding.titleText.text = title

        // For example, FEMALE makes the female label white and selected and the male label gray
        // and unselected.
        when (gender) {
            GenderState.MALE -> setSelection(gray, white, false)
            GenderState.FEMALE -> setSelection(white, gray, true)
            else -> Unit
        }

        binding.maleIndicator.isEnabled = false
        binding.femaleIndicator.isEnabled = false

        binding.femaleIndicator.setOnClickListener {
            setSelection(
                femaleColor = white,
                maleColor = gray,
                femaleSelected = true
            )
        }

        binding.maleIndicator.setOnClickListener {
            setSelection(
                femaleColor = gray,
                maleColor = white,
                femaleSelected = false
            )
        }
    }

    fun setSelection(
        femaleColor: Int,
        maleColor: Int,
        femaleSelected: Boolean
    ) {
        // The two flags are set as opposites, so exactly one indicator is selected after any call.
        binding.femaleIndicator.isSelected = femaleSelected
        binding.maleIndicator.isSelected = !femaleSelected
        binding.femaleLabel.setTextColor(femaleColor)
        binding.maleLabel.setTextColor(maleColor)
    }

    fun resetLabel() {
        val gray = binding.root.context.getColor(R.color.components_mid_gray)

        binding.errorIndicator.visibility = View.GONE
        binding.titleText.setTextColor(gray)
    }
}
