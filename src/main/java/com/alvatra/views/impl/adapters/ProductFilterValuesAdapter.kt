/*
 * Shows product filter values, each row with its name and a mark that is visible when the value is
 * selected. A full bind sets both fields, while a bind that carries payloads updates only the mark
 * and leaves the name as it was.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.gate.ProductFilterValue
import com.alvatra.modules.products.databinding.ItemProductFilterValueBinding
import unnamed.MultiActionClickListener

class ProductFilterValuesAdapter(callback: DiffUtil.ItemCallback<ProductFilterValue>) :
    BaseAdapterDiff<ProductFilterValue, ProductFilterValuesAdapter.ViewHolder>(callback) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            text.text = item.name
            mark.isVisible = item.selected
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list asks for a full rebind, so the other overload sets both the name
        // and the mark.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }

        // Partial update: only the selection mark changes
        val item = getItem(position)
        holder.binding.apply {
            mark.isVisible = item.selected
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemProductFilterValueBinding.inflate(LayoutInflater.from(parent.context), parent, false)).apply {
            // The listener is set once per holder, not on each bind, so it is given the holder and
            // this adapter rather than a fixed item.
            binding.click.setOnClickListener(MultiActionClickListener(this, this@ProductFilterValuesAdapter, 17))
        }

    class ViewHolder(binding: ItemProductFilterValueBinding) : BaseViewHolder<ItemProductFilterValueBinding>(binding)

    class CurrentCallback : BaseAdapterDiff.DiffCallback<ProductFilterValue>() {
        /**
         * Two values count as the same content when their codes match; name and selected are not
         * compared.
         */
        override fun isSameContent(oldItem: ProductFilterValue, newItem: ProductFilterValue): Boolean = oldItem.code == newItem.code
    }
}
