/*
 * Shows a row of chips where tapping one makes it the single selected chip and reports it through
 * onChipSelected. Selection lives in each ChipHelper's mutable isSelected flag, not in the
 * adapter. Each holder gets one click listener when it is created, and that listener finds the
 * current item by adapter position and passes it to selectChip. selectChip clears the old flag,
 * sets the new one and asks for both rows to be rebound, and onBindViewHolder then picks the
 * background and text color from the flag. showIcons switches the spacer views for every chip.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.screenhelper.ChipHelper
import com.alvatra.modules.base.databinding.ItemChipBinding
import com.zaldelin.R

class ChipAdapter(
    val onChipSelected: (ChipHelper) -> Unit,
    val showIcons: Boolean
) :
    BaseAdapterDiff<ChipHelper, ChipAdapter.ViewHolder>(CurrentCallback()) {

    class CurrentCallback : DiffCallback<ChipHelper>() {
        /**
         * Only the code is compared, so this check ignores changes to title or isSelected.
         * Selection redraws come from the notifyItemChanged calls in selectChip.
         */
        override fun isSameContent(oldItem: ChipHelper, newItem: ChipHelper) =
            oldItem.code == newItem.code
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemChipBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ).also { holder ->
            holder.binding.containerChip.setOnClickListener {
                // The position can be NO_POSITION while an update is pending or after the row was
                // removed. Such clicks are dropped so getItem is not called with an invalid index.
                val position = holder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = getItem(position)
                selectChip(item)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.apply {
            val context = root.context

            tvChip.apply {
                // The spacers follow the adapter-wide showIcons flag, not the item.
                spTop.isVisible = showIcons
                spBottom.isVisible = showIcons

                // A selected chip gets the pink background with white text, and any other chip
                // gets light gray with dark gray text.
                if (item.isSelected) {
                    containerChip.setBackgroundResource(R.drawable.selector_ripple_round_pink4_8)
                    setTextColor(context.getColor(R.color.white))
                } else {
                    containerChip.setBackgroundResource(R.drawable.selector_ripple_round_gray_light_8_light)
                    setTextColor(context.getColor(R.color.components_dark_gray))
                }

                text = item.title
            }
        }
    }

    fun selectChip(item: ChipHelper) {
        // Only the first selected chip found is cleared. If the tapped chip is already selected,
        // it is cleared and then set again, and the callback still fires.
        currentList.find { it.isSelected }?.let { selectedChip ->
            selectedChip.isSelected = false
            val oldIndex = currentList.indexOf(selectedChip)
            if (oldIndex > -1) {
                notifyItemChanged(oldIndex)
            }
        }

        // If the item is not in currentList, its flag is still set but no row is notified.
        val index = currentList.indexOf(item)
        item.isSelected = true
        if (index > -1) {
            notifyItemChanged(index)
        }

        // The callback runs after both flags are updated, so listeners see the new selection.
        onChipSelected.invoke(item)
    }

    class ViewHolder(binding: ItemChipBinding) : BaseViewHolder<ItemChipBinding>(binding)
}
