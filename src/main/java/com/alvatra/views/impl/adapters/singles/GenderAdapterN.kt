/*
 * Shows an editable male/female picker that reports each choice to the registration callback and
 * can show an error state. When required is true, the title uses the required label. Each tap goes
 * through setSelection, which keeps exactly one indicator selected, and then invokes the listener
 * with the chosen GenderState. getSelectedGender reads that selection back as a short code.
 */
package com.alvatra.views.impl.adapters.singles

import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.GenderState
import com.alvatra.modules.base.databinding.ItemGenderBinding
import com.alvatra.utils.setVisible
import com.zaldelin.R
import unnamed.RegistrationCallback

class GenderAdapterN(
    val required: Boolean,
    val gender: GenderState,
    val listener: RegistrationCallback
) : SingleViewAdapter<ItemGenderBinding>(ItemGenderBinding::inflate) {

    override fun bindView() = binding.root.context.run {
        val title = if(required) getString(R.string.label_gender_required) else getString(R.string.label_gender)
        val white = getColor(R.color.white)
        val gray = getColor(R.color.components_mid_gray)

        binding.titleText.text = title

        // Any gender other than MALE or FEMALE leaves both indicators unselected, so
        // getSelectedGender returns null until the first tap.
        when (gender) {
            GenderState.MALE -> setSelection(gray, white, false)
            GenderState.FEMALE -> setSelection(white, gray, true)
            else -> Unit
        }

        binding.maleIndicator.isEnabled = true
        binding.femaleIndicator.isEnabled = true

        binding.femaleIndicator.setOnClickListener {
            setSelection(
                femaleColor = white,
                maleColor = gray,
                femaleSelected = true
            )
            listener.invoke(GenderState.FEMALE)
        }

        binding.maleIndicator.setOnClickListener {
            setSelection(
                femaleColor = gray,
                maleColor = white,
                femaleSelected = false
            )
            listener.invoke(GenderState.MALE)
        }
    }

    /**
     * Female is checked first. After a tap on male this returns "m", and after a tap on female it
     * returns "f".
     */
    fun getSelectedGender(): String? = when {
        binding.femaleIndicator.isSelected -> "f"
        binding.maleIndicator.isSelected -> "m"
        else -> null
    }

    fun setSelection(
        femaleColor: Int,
        maleColor: Int,
        femaleSelected: Boolean
    ) {
        binding.femaleIndicator.isSelected = femaleSelected
        binding.maleIndicator.isSelected = !femaleSelected
        binding.femaleLabel.setTextColor(femaleColor)
        binding.maleLabel.setTextColor(maleColor)
    }

    /**
     * With error true, the error group appears and the title and both labels take the accent
     * color. With false, the group is hidden and only the title goes back to mid gray; the label
     * colors stay as they are until setSelection runs.
     */
    fun setErrorState(error: Boolean) {
        binding.root.context.run {
            val highlightColor = when {
                error -> getColor(R.color.colorAccent)
                else -> getColor(R.color.components_mid_gray)
            }

            binding.errorGroup.setVisible(error)

            when (error) {
                true -> binding.apply {
                    titleText.setTextColor(highlightColor)
                    femaleLabel.setTextColor(highlightColor)
                    maleLabel.setTextColor(highlightColor)
                }
                false -> binding.apply {
                    titleText.setTextColor(highlightColor)
                }
            }
        }
    }
}
