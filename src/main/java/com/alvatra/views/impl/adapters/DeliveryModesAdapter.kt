/*
 * Lists Carrier entries from a fixed list and marks the one whose id equals selectedCode. A tap on
 * a row's content passes that carrier to listener. selectedCode is a private val set at
 * construction, so a tap does not move the mark within this adapter.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.arch.views.impl.adapters.BaseAdapter
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.gate.Carrier
import com.alvatra.modules.delivery.databinding.ItemDeliveryAddressPointModeBinding

class DeliveryModesAdapter(
    items: List<Carrier>,
    private val selectedCode: Long?,
    private val listener: (mode: Carrier) -> Unit
) : BaseAdapter<Carrier, DeliveryModesAdapter.ViewHolder>(items) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        with(binding) {
            label.text = item.name
            // A null selectedCode hides every mark. Otherwise each carrier whose id matches is
            // marked: with selectedCode 7, only carriers with id 7 show it, and duplicate ids
            // would all show it.
            ivMarkMode.visibility =
                if (selectedCode != null && item.id == selectedCode) View.VISIBLE else View.GONE
            // The listener is replaced on every bind and captures that bind's carrier, so a reused
            // holder reports its current row.
            content.setOnClickListener {
                listener(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDeliveryAddressPointModeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    class ViewHolder(binding: ItemDeliveryAddressPointModeBinding) :
        BaseViewHolder<ItemDeliveryAddressPointModeBinding>(binding)
}
