/*
 * Shows a list of sort options and reports a tapped option to the onItem callback. Each row has a
 * label and a check mark, and the check mark is visible only for the selected option. Rows are
 * diffed by their type. A bind that arrives with payloads refreshes only the check mark and leaves
 * the label as it is.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zaldelin.arch.views.impl.adapters.BaseAdapterDiff
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.braretra.models.contract.data.screenhelper.StructureSort
import com.braretra.modules.mlm.databinding.ItemStructureSortBinding

class StructureSortAdapter(private val onItem: (StructureSort) -> Unit) :
    BaseAdapterDiff<StructureSort, StructureSortAdapter.ViewHolder>(CurrentCallback()) {

    class CurrentCallback : BaseAdapterDiff.DiffCallback<StructureSort>() {
        /**
         * Two options count as the same row when their type matches, so a change to the title or
         * to the selection updates that row in place rather than replacing it.
         */
        override fun isSameItem(oldItem: StructureSort, newItem: StructureSort) = oldItem.type == newItem.type
    }

    class ViewHolder(binding: ItemStructureSortBinding) : BaseViewHolder<ItemStructureSortBinding>(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        ItemStructureSortBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ).apply {
        with(binding) {
            // The listener is set once per holder and reads the position only at click time, so a
            // row that has moved still reports its current item.
            separatorView.setOnClickListener {
                // -1 while the holder has no position in the adapter
                val position = this@apply.m()
                if (position != -1) {
                    onItem(currentList[position])
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) as StructureSort
        holder.binding.sortLabel.setText(item.title)
        holder.binding.ivCheckSort.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty())
            super.onBindViewHolder(holder, position, payloads)
        else {
            // Any non-empty payload, whatever it contains, leads to this update of the check mark
            // alone.
            val item = getItem(position) as StructureSort
            holder.binding.ivCheckSort.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
        }
    }
}
