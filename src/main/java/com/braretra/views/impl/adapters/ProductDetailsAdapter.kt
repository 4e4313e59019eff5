/*
 * Lists product detail rows of label and name text, each row carrying its own click action.
 * Holders come from the details item binding. Binding copies both texts, shows the arrow only for
 * clickable items and points the container's click at the item's listener.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zaldelin.arch.views.impl.adapters.BaseAdapter
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.braretra.databinding.ItemProductDetailsBinding
import com.braretra.models.contract.data.ProductDetailsItem
import com.braretra.utils.setVisible

class ProductDetailsAdapter(details: List<ProductDetailsItem>)
    : BaseAdapter<ProductDetailsItem, ProductDetailsAdapter.ViewHolder>(details) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemProductDetailsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.label.text = item.label
        holder.binding.name.text = item.name
        holder.binding.arrow.setVisible(item.clickable)
        // The tap runs whether or not the item is clickable, since that flag only controls the
        // arrow.
        holder.binding.container.setOnClickListener { item.listener.invoke() }
    }

    class ViewHolder(binding: ItemProductDetailsBinding)
        : BaseViewHolder<ItemProductDetailsBinding>(binding)
}
