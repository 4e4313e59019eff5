/*
 * Shows up to three split choices (single, double, multi) plus an extra row, driven by the list
 * that optionsProvider returns on each refresh. unbindView matches options by their splitType
 * string and sets each row's visibility, check mark, selected edge and enabled state. The click
 * handlers in bindView report the chosen SplitType through onSplitSelected, or any tap on the
 * extra row through onSplitChanged. The return values of both callbacks are ignored.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.gate.SplitOption
import com.alvatra.models.contract.data.screenhelper.SplitType
import com.alvatra.modules.cart.databinding.ItemSplitTypeBinding


class SplitTypeAdapter(
    private val optionsProvider: () -> List<SplitOption>,
    val onSplitSelected: (SplitType) -> Any?,
    val onSplitChanged: () -> Any?
) : SingleViewAdapter<ItemSplitTypeBinding>(
    { parent ->
        ItemSplitTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
) {

    override fun bindView() {
        binding.singleRow.setOnClickListener {
            // A row whose check is already on does nothing, so tapping the current choice again
            // sends no event.
            if (!binding.singleCheck.isChecked) {
                onSplitSelected(SplitType.SINGLE)
            }
        }
        binding.doubleRow.setOnClickListener {
            if (!binding.doubleCheck.isChecked) {
                onSplitSelected(SplitType.DOUBLE)
            }
        }
        binding.multiRow.setOnClickListener {
            if (!binding.multiCheck.isChecked) {
                onSplitSelected(SplitType.MULTI)
            }
        }
        // Fires whichever option is checked.
        binding.extraRow.setOnClickListener {
            onSplitChanged()
        }
    }

    override fun unbindView() {
        val options = optionsProvider()
        // Only the first option of each type counts, and types missing from the list hide their
        // row. For example, options SINGLE (selected) and MULTI give a checked, disabled single
        // row with its edge, no double row, and an unchecked, enabled multi row.
        val single = options.firstOrNull { it.splitType == "SINGLE" }
        val double = options.firstOrNull { it.splitType == "DOUBLE" }
        val multi = options.firstOrNull { it.splitType == "MULTI" }

        binding.singleRow.isVisible = single != null
        binding.singleSelectedEdge.isVisible = single?.selected == true
        if (single != null) {
            binding.singleCheck.isChecked = single.selected
            // The selected row is disabled, so it cannot be tapped again.
            binding.singleRow.isEnabled = !single.selected
        }

        binding.doubleRow.isVisible = double != null
        binding.doubleSelectedEdge.isVisible = double?.selected == true
        if (double != null) {
            binding.doubleCheck.isChecked = double.selected
            binding.doubleRow.isEnabled = !double.selected
        }

        binding.multiRow.isVisible = multi != null
        binding.multiSelectedEdge.isVisible = multi?.selected == true
        if (multi != null) {
            binding.multiCheck.isChecked = multi.selected
            binding.multiRow.isEnabled = !multi.selected
        }
    }
}
