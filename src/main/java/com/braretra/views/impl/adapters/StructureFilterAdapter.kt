/*
 * Lists structure filters, with each row showing a title and a current value, and lets the user
 * pick a value from a popup menu built from that filter's values. A pick flips the isSelected
 * flags on the filter's value objects in place, refreshes only that row through a payload bind,
 * and passes the chosen value to onSelect. Disabled filters cannot be tapped and show a different
 * arrow icon.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.arch.views.impl.adapters.BaseAdapterDiff
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.braretra.models.contract.data.screenhelper.StructureFilter
import com.braretra.models.contract.data.screenhelper.StructureFilterValue
import com.braretra.modules.mlm.R
import com.braretra.modules.mlm.databinding.ItemStructureFilterBinding

class StructureFilterAdapter(private val onSelect: (StructureFilterValue) -> Unit)
    : BaseAdapterDiff<StructureFilter, StructureFilterAdapter.ViewHolder>(CurrentCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Any payload, such as the true sent by onMenuItemSelected, refreshes only the value text;
        // empty payloads go to the superclass overload for a full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val item = getItem(position)
            holder.binding.valueText.text = item.currentValue?.name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemStructureFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)).apply {
            binding.contentLayout.setOnClickListener { showValuesMenu(this, it) }
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.labelText.text = item.title
        holder.binding.valueText.text = item.currentValue?.name
        holder.binding.contentLayout.isEnabled = item.isEnable
        val iconRes = if (item.isEnable) R.drawable.a else com.braretra.modules.base.R.drawable.C
        holder.binding.arrowIcon.setImageResource(iconRes)
    }

    class ViewHolder(binding: ItemStructureFilterBinding) : BaseViewHolder<ItemStructureFilterBinding>(binding)

    private fun showValuesMenu(holder: ViewHolder, view: View) {
        val index = holder.m()
        if (index == RecyclerView.NO_POSITION) return
        val filter = currentList[index]
        val menu = PopupMenu(view.context, view)
        /**
         * Each entry's groupId is the row index, and its itemId and order are the value index,
         * which onMenuItemSelected reads back: the third value of row 2 gives groupId 2 and itemId
         * 2.
         */
        filter.values.forEachIndexed { i, value ->
            menu.menu.add(index, i, i, value.name)
        }
        menu.setOnMenuItemClickListener { onMenuItemSelected(it) }
        menu.show()
    }

    private fun onMenuItemSelected(item: MenuItem): Boolean {
        val filter = currentList[item.groupId]
        val selectedValue = filter.values[item.itemId]

        val oldSelectedValue = filter.values.firstOrNull { it.isSelected }
        // Picking the value that is already selected changes nothing and skips the callback.
        if (selectedValue != oldSelectedValue) {
            oldSelectedValue?.isSelected = false
            selectedValue.isSelected = true
            notifyItemChanged(item.groupId, true)
            onSelect.invoke(selectedValue)
        }
        // Returning false reports the click as not consumed.
        return false
    }

    class CurrentCallback : DiffCallback<StructureFilter>() {
        /**
         * Filters are matched in diffing by title alone.
         */
        override fun areItemsTheSame(
            oldItem: StructureFilter,
            newItem: StructureFilter
        ): Boolean = oldItem.title == newItem.title
    }
}
