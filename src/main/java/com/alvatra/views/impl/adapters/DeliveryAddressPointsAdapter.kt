/*
 * Lists pickup addresses from a fixed list handed to BaseAdapter. One row is inflated per holder,
 * then each bind fills it from the item's optional user delivery point. Missing data in that point
 * hides the markers instead of failing the bind.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvatra.arch.views.impl.adapters.BaseAdapter
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.getGenericName
import com.alvatra.models.contract.data.gate.PointOfServiceAddress
import com.alvatra.modules.delivery.databinding.ItemDeliveryAddressPointBinding
import com.alvatra.utils.safeValue
import com.alvatra.utils.setVisible

open class DeliveryAddressPointsAdapter(
    items: List<PointOfServiceAddress>,
    private val clickListener: (PointOfServiceAddress) -> Unit
) : BaseAdapter<PointOfServiceAddress, DeliveryAddressPointsAdapter.ViewHolder>(items = items) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemDeliveryAddressPointBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // If either the user delivery point or its delivery mode is null, the chain yields null
        // before safeValue is applied.
        holder.binding.addressText.text = item.userDeliveryPoint?.deliveryMode?.getGenericName().safeValue()
        holder.binding.titleText.text = item.displayName
        // The default marker stays hidden when the item has no user delivery point.
        holder.binding.pointByDefaultAddress.setVisible(item.userDeliveryPoint?.isDefault.safeValue() ?: false)
        // The listener captures the item bound now, so a recycled row gets a new listener for its
        // new item on every bind.
        holder.binding.contentLayout.setOnClickListener { clickListener(item) }
        // A missing user delivery point or active flag counts as active. The disabled overlay
        // therefore shows only when active is explicitly false.
        holder.binding.disabled.setVisible(!(item.userDeliveryPoint?.active ?: true))
    }

    class ViewHolder(binding: ItemDeliveryAddressPointBinding) :
        BaseViewHolder<ItemDeliveryAddressPointBinding>(binding = binding)

}
