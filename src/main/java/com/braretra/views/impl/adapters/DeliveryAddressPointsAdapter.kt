/*
 * Shows saved delivery addresses as list rows, each with the delivery mode's generic name, the
 * address text, a default badge and a disabled overlay. Taps on a row go to the callback given to
 * the constructor. onCreateViewHolder inflates a fresh row binding, and onBindViewHolder fills it
 * from items by position.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldelin.arch.views.impl.adapters.BaseAdapter
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.braretra.databinding.ItemDeliveryAddressPointBinding
import com.braretra.models.contract.data.getGenericName
import com.braretra.models.contract.data.gate.PointOfServiceAddress
import com.braretra.utils.assertNotNull
import com.braretra.utils.setVisible

open class DeliveryAddressPointsAdapter(
    items: MutableList<PointOfServiceAddress>,
    private val clickListener: (PointOfServiceAddress) -> Unit
) : BaseAdapter<PointOfServiceAddress, DeliveryAddressPointsAdapter.ViewHolder>(items) {

    class ViewHolder(binding: ItemDeliveryAddressPointBinding) : BaseViewHolder<ItemDeliveryAddressPointBinding>(binding)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.nameText.setText(item.userDeliveryPoint?.deliveryMode?.getGenericName().assertNotNull())
        holder.binding.addressText.text = item.displayName
        /**
         * The default badge shows only when isDefault comes out true; if the delivery point or the
         * flag is missing, the elvis falls back to false and the badge stays hidden.
         */
        holder.binding.pointByDefaultAddress.setVisible(item.userDeliveryPoint?.isDefault.assertNotNull() ?: false)

        /**
         * The listener is set again on every bind, so a recycled row reports the item it currently
         * shows rather than the one it was first bound to.
         */
        holder.binding.clickLayout.setOnClickListener { onItemClicked(item, it) }

        // Only explicitly inactive points are shown as disabled
        holder.binding.disabled.setVisible(item.userDeliveryPoint?.active == false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemDeliveryAddressPointBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    private fun onItemClicked(item: PointOfServiceAddress, view: View) {
        clickListener(item)
    }
}
