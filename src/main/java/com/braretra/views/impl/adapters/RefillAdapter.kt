/*
 * Binds each Payment to a refill-type row, showing its name, description and logo, and forwards
 * row clicks to onPayClick. Each view holder keeps the ItemRefillTypeBinding inflated for its row.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.BaseAdapter
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.zaldelin.arch.views.impl.utils.ImageLoader
import com.braretra.databinding.ItemRefillTypeBinding
import com.braretra.models.contract.data.gate.Payment
import com.braretra.utils.setVisible

class RefillAdapter(items: MutableList<Payment>, private val onPayClick: (Payment) -> Unit) : BaseAdapter<Payment, RefillAdapter.ViewHolder>(items) {
    inner class ViewHolder(binding: ItemRefillTypeBinding) : BaseViewHolder<ItemRefillTypeBinding>(binding)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(getItems()[position]) {
            holder.binding.providerText.text = name
            holder.binding.messageText.text = description
            // A payment with a blank url hides the arrow icon and disables the row container.
            val enabled = url.isNotBlank()
            holder.binding.ivNextRefill.setVisible(enabled)
            holder.binding.container.isEnabled = enabled
            // The listener is set again on every bind, so a recycled row reports its current
            // payment.
            holder.binding.container.setOnClickListener { onPayClick(this) }

            // Without an image URL, the row falls back to the bundled wallet drawable.
            if (img.isNotBlank()) {
                ImageLoader.load(img, holder.binding.ivLogoPayRefill, isRounded = false, callback = null)
            } else {
                holder.binding.ivLogoPayRefill.setImageResource(R.drawable.ic_wallet_2)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemRefillTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
