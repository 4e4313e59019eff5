/*
 * Shows regions of one type as rows with a name, and calls onSelect with the region whose row
 * divider is tapped. Subclasses extend onBindViewHolder after calling super to fill extra views.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zaldelin.arch.views.impl.adapters.BaseAdapterDiff
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.braretra.databinding.ItemRegionStepBinding
import com.braretra.models.contract.data.gate.BaseRegion

open class RegionStepAdapter<T : BaseRegion>(private val onSelect: (region: T) -> Unit) :
    BaseAdapterDiff<T, RegionStepAdapter<T>.ViewHolder>(CurrentDiffCallback<T>()) {

    inner class ViewHolder(binding: ItemRegionStepBinding) :
        BaseViewHolder<ItemRegionStepBinding>(binding)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val region = getItem(position)
        holder.binding.name.text = region.name

        /**
         * The listener is set on every bind, so a recycled row's listener is replaced and captures
         * the region bound now.
         */
        holder.binding.divider.setOnClickListener {
            onSelect.invoke(region)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemRegionStepBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * Two regions count as having the same contents whenever their ids match, and no other fields
     * are compared.
     */
    class CurrentDiffCallback<T : BaseRegion> : BaseAdapterDiff.DiffCallback<T>() {
        override fun compareContents(oldItem: T, newItem: T): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
