/*
 * Lists carriers as tappable rows, marks the one whose id equals selectedCode with a check icon,
 * and passes a tapped carrier to listener. selectedCode is fixed when the adapter is built, so
 * tapping a row does not move the mark by itself.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldelin.arch.views.impl.adapters.BaseAdapter
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.braretra.databinding.ItemDeliveryAddressPointModeBinding
import com.braretra.models.contract.data.gate.Carrier

class DeliveryModesAdapter(
        items: List<Carrier>,
        private val selectedCode: Long?,
        private val listener: (Carrier) -> Unit
) : BaseAdapter<Carrier, DeliveryModesAdapter.ViewHolder>(items) {
    class ViewHolder(binding: ItemDeliveryAddressPointModeBinding) : BaseViewHolder<ItemDeliveryAddressPointModeBinding>(binding)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.modeNameText.setText(item.name)

        /**
         * A null selectedCode hides every mark; with selectedCode 3, only the carrier whose id is
         * 3 gets the mark.
         */
        holder.binding.ivMarkMode.visibility = if (selectedCode != null && item.id == selectedCode) View.VISIBLE else View.GONE

        /**
         * The click handler is set again on each bind so a reused row reports its current carrier.
         */
        holder.binding.clickLayout.setOnClickListener { onItemClicked(item, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
            ItemDeliveryAddressPointModeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    private fun onItemClicked(item: Carrier, view: View) {
        listener(item)
    }
}
