/*
 * Shows SplitHelper items as tappable chips and reports the chosen one through onItem. Selection
 * lives in each item's mutable isSelected flag. The click handler set up in onCreateViewHolder
 * calls selectHelper, which clears the first selected item, marks the new one and redraws both
 * rows. onBindViewHolder then styles each chip from its flag.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.screenhelper.SplitHelper
import com.alvatra.modules.base.R
import com.alvatra.modules.orders.databinding.ItemSplitChipBinding

class SplitChipAdapter(
    private val onItem: (SplitHelper) -> Unit
) : BaseAdapterDiff<SplitHelper, SplitChipAdapter.ViewHolder>(CurrentCallback()) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val context = holder.binding.root.context
        // Both branches set the background and text colour because a recycled holder keeps the
        // styling of the item it showed before.
        if (item.isSelected) {
            holder.binding.chipContainer.setBackgroundResource(R.drawable.bg_split_chip_selected)
            holder.binding.chipTitle.setTextColor(ContextCompat.getColor(context, R.color.split_chip_text_selected))
        } else {
            holder.binding.chipContainer.setBackgroundResource(R.drawable.bg_split_chip)
            holder.binding.chipTitle.setTextColor(ContextCompat.getColor(context, R.color.split_chip_text))
        }
        holder.binding.chipTitle.text = item.title
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemSplitChipBinding.inflate(layoutInflater, parent, false)
        with(ViewHolder(binding)) {
            binding.chipContainer.setOnClickListener {
                val position = bindingAdapterPosition
                // The holder has no adapter position while it is being removed or while changes
                // are pending, so the click is ignored then.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = getItem(position)
                // Tapping the chip that is already selected does nothing, so onItem fires only
                // when the selection changes.
                if (!item.isSelected) {
                    selectHelper(item)
                }
            }
            return this
        }
    }

    fun selectHelper(item: SplitHelper) {
        //unselect current
        (getCurrentList().firstOrNull { it.isSelected })?.let {
            it.isSelected = false
            val position = getCurrentList().indexOf(it)
            if (position > -1) {
                notifyItemChanged(position)
            }
        }
        //select selected one
        val position = getCurrentList().indexOf(item)
        // The flag is set even if the item is not in the current list; only the redraw is skipped
        // then, and onItem is still called.
        item.isSelected = true
        if (position > -1) {
            notifyItemChanged(position)
        }
        onItem(item)
    }

    class CurrentCallback : BaseAdapterDiff.DiffCallback<SplitHelper>() {
        /**
         * Only code is compared, so a change to isSelected is not seen by diffing; selectHelper
         * redraws those rows with notifyItemChanged.
         */
        override fun isSameContent(oldItem: SplitHelper, newItem: SplitHelper): Boolean {
            return oldItem.code == newItem.code
        }
    }

    class ViewHolder(binding: ItemSplitChipBinding) : BaseViewHolder<ItemSplitChipBinding>(binding)
}
