/*
 * Multi-select list of filter values, marking the selected ones. A tap toggles the selected flag
 * on the ProductFilterValue object itself and requests a rebind of that position with a payload.
 * The payload overload then refreshes only the mark, while a full bind also sets the name text.
 * Selection state is kept in the items, not in the adapter, so anything else holding the same
 * objects sees the change.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.arch.views.impl.adapters.BaseAdapterDiff
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.braretra.databinding.ItemProductFilterValueBinding
import com.braretra.models.contract.data.gate.ProductFilterValue

class ProductFilterValuesAdapter: BaseAdapterDiff<ProductFilterValue, ProductFilterValuesAdapter.ViewHolder>(CurrentCallback()) {

    class ViewHolder(
        binding: ItemProductFilterValueBinding
    ): BaseViewHolder<ItemProductFilterValueBinding>(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemProductFilterValueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ViewHolder(binding)
        /**
         * Attached once per holder; onValueClick resolves the current position when the tap
         * happens.
         */
        binding.click.setOnClickListener { view ->
            onValueClick(holder, view)
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val value = getItemAt(position)
        holder.binding.text.text = value.name
        holder.binding.mark.isVisible = value.selected
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // No payload means a full rebind, which goes through the superclass.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Any non-empty payload is treated the same way; its contents are not read, and only
            // the mark visibility is updated.
            val value = getItemAt(position)
            holder.binding.mark.isVisible = value.selected
        }
    }

    private fun onValueClick(
        holder: ViewHolder,
        view: View
    ) {
        val position = holder.bindingAdapterPosition
        // A holder without a valid adapter position is ignored, so no stale item gets toggled.
        if (position != RecyclerView.NO_POSITION) {
            val value = getItemAt(position)
            value.selected = !value.selected
            // The payload makes the rebind only refresh the selection mark
            notifyItemChanged(
                position,
                true
            )
        }
    }

    /**
     * Items match on id only, so a change in selected alone does not make contents differ.
     */
    class CurrentCallback: DiffCallback<ProductFilterValue>() {
        override fun compareContents(oldItem: ProductFilterValue, newItem: ProductFilterValue): Boolean =
            (oldItem.id == newItem.id)
    }

}
