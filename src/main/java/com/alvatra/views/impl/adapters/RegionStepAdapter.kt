/*
 * Generic list of region steps such as countries or towns that shows each item's name. Subclasses
 * extend onBindViewHolder to add details, while onCreateViewHolder is final so all of them share
 * one row layout. CurrentDiffCallback treats items with equal code as the same content.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.gate.BaseRegion
import com.alvatra.modules.region.databinding.ItemRegionStepBinding
import unnamed.AdapterItemClickListener

open class RegionStepAdapter<T : BaseRegion>(
    val onItemClick: (T) -> Unit
) : BaseAdapterDiff<T, RegionStepAdapter<T>.ViewHolder>(CurrentDiffCallback()) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.tvNameStep.text = item.name
        // Unlike the other adapters, the listener is rebuilt on every bind and holds the bound
        // item itself with tag 2, so rebinding a row to another item replaces it.
        binding.vStep.setOnClickListener(
            AdapterItemClickListener(
                this,
                item,
                2
            )
        )
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemRegionStepBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(binding: ItemRegionStepBinding) : BaseViewHolder<ItemRegionStepBinding>(binding)

    class CurrentDiffCallback<T : BaseRegion> : BaseAdapterDiff.DiffCallback<T>() {
        override fun isSameContent(oldItem: T, newItem: T): Boolean {
            return oldItem.code == newItem.code
        }
    }
}
