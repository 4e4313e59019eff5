/*
 * Shows the currently selected filter values as a list of tappable items, each labeled with its
 * name. A tap hands that value to the constructor's listener, which decides what the tap does,
 * such as removing the filter. List updates go through a diff that treats two values as having
 * equal content when their ids match.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldelin.arch.views.impl.adapters.BaseAdapterDiff
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.braretra.databinding.ItemProductFacetSelectedValueRedBinding
import com.braretra.models.contract.data.gate.ProductFilterValue

class ProductsFilterSelectedValuesAdapter(
    private val clickListener: (ProductFilterValue) -> Unit
) : BaseAdapterDiff<ProductFilterValue, ProductsFilterSelectedValuesAdapter.ViewHolder>(CurrentCallback()) {

    private fun handleValueClick(value: ProductFilterValue, view: View) {
        clickListener.invoke(value)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemProductFacetSelectedValueRedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val value = getItem(position)
        holder.binding.value.text = value.name
        holder.binding.container.setOnClickListener { v -> handleValueClick(value, v) }
    }

    class ViewHolder(binding: ItemProductFacetSelectedValueRedBinding) : BaseViewHolder<ItemProductFacetSelectedValueRedBinding>(binding)

    class CurrentCallback : BaseAdapterDiff.DiffCallback<ProductFilterValue>() {
        override fun compareContents(oldItem: ProductFilterValue, newItem: ProductFilterValue): Boolean {
            // Two values with the same id but different names count as equal content, so the label
            // is not rebound by the diff.
            return oldItem.id == newItem.id
        }
    }
}
