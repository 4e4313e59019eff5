/*
 * Renders a list of point types as a row of compact chips that ignore taps, all inside one
 * single-view adapter. unbindView clears chipGroup and builds one Chip per entry of types, so the
 * list must be assigned before it runs. bindView does nothing.
 */
package com.alvatra.views.impl.adapters.singles

import android.content.res.ColorStateList
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.dpToPx
import com.alvatra.arch.views.impl.utils.getChipColor
import com.alvatra.models.contract.data.gate.BasePointType
import com.alvatra.models.contract.data.gate.PointType
import com.alvatra.models.contract.data.screenhelper.ChipColor
import com.alvatra.modules.delivery.databinding.ItemPointTypeBinding
import com.zaldelin.R
import com.google.android.material.chip.Chip

internal class PointTypesAdapter : SingleViewAdapter<ItemPointTypeBinding>(ItemPointTypeBinding::inflate) {
    /**
     * Replacing this list changes nothing on screen until unbindView runs again.
     */
    var types: List<BasePointType> = emptyList()
    /**
     * Converted from dp once per adapter instance; chipPadding serves as both the horizontal chip
     * padding and the corner radius.
     */
    val minChipSize = dpToPx(24f).toInt()
    val chipPadding = dpToPx(8f)

    override fun unbindView() {
        with(binding) {
            chipGroup.removeAllViews()
            val context = root.context
            types.forEach {
                val chip = Chip(context).apply {
                    text = it.name
                    // Only PointType entries get a color derived from their code through
                    // getChipColor; any other BasePointType gets a fixed pair of gray colors.
                    val chipColor = when (it) {
                        is PointType -> getChipColor(it.code)
                        else -> ChipColor(R.color.components_dark_gray, R.color.components_light_gray)
                    }
                    chipBackgroundColor = ColorStateList.valueOf(context.getColor(chipColor.backgroundColor))
                    setTextColor(context.getColor(chipColor.textColor))
                    // Disabled chips ignore taps, and with the minimum touch target turned off,
                    // chips can shrink to the 24dp minHeight instead of the larger touch size.
                    isEnabled = false
                    minHeight = minChipSize
                    setEnsureMinTouchTargetSize(false)
                    shapeAppearanceModel = shapeAppearanceModel.withCornerSize(chipPadding)
                    textStartPadding = 0f
                    textEndPadding = 0f
                    chipStartPadding = chipPadding
                    chipEndPadding = chipPadding
                }
                chipGroup.addView(chip)
            }
        }
    }

    override fun bindView() {}
}
