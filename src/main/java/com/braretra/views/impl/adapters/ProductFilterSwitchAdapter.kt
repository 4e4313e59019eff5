/*
 * Lists on/off filter options, each a row with a name and a checkbox taken from
 * ProductFilterSwitch.selected when bound. A tap flips the checkbox on the view and reports the
 * item's type with the new checked state through clickListener. The item's selected field is not
 * written here, so the next bind sets the checkbox from whatever the data then holds.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.arch.views.impl.adapters.BaseAdapterDiff
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.braretra.databinding.ItemProductFacetSingleCheckBinding
import com.braretra.models.contract.data.gate.ProductFilterSwitch

class ProductFilterSwitchAdapter(
    private val clickListener: (String, Boolean) -> Unit,
): BaseAdapterDiff<ProductFilterSwitch, ProductFilterSwitchAdapter.ViewHolder>(CurrentCallback()) {

    class ViewHolder(
        binding: ItemProductFacetSingleCheckBinding
    ): BaseViewHolder<ItemProductFacetSingleCheckBinding>(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemProductFacetSingleCheckBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ViewHolder(binding)
        /**
         * Set once per holder; the item is resolved by position at click time, not captured at
         * bind.
         */
        binding.click.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                val pfs = getItemAt(position)
                // Flipped before the callback so the listener gets the new state, e.g. unchecked
                // becomes checked and invoke(type, true) follows.
                binding.check.isChecked = !binding.check.isChecked
                clickListener.invoke(pfs.type, binding.check.isChecked)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pfs = getItemAt(position)
        holder.binding.name.text = pfs.name
        holder.binding.check.isChecked = pfs.selected
    }

    class CurrentCallback: DiffCallback<ProductFilterSwitch>() {
        /**
         * Switches with the same type and selected state compare equal.
         */
        override fun compareContents(oldItem: ProductFilterSwitch, newItem: ProductFilterSwitch): Boolean =
            (oldItem.type == newItem.type && oldItem.selected == newItem.selected)
    }

}
