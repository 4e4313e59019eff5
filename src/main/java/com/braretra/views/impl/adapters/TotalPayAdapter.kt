/*
 * Shows an order-payment summary row with the order sum, the points, the total for the selected
 * payment system and its commission. Items are diffed through CurrentCallback. A partial rebind
 * with payloads refreshes only the payment-system part and leaves the sum and points as they were.
 * The commission group is shown unless the payment system reports zero commission.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldelin.arch.views.impl.adapters.BaseAdapterDiff
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.braretra.databinding.ItemTotalPayBinding
import com.braretra.models.contract.data.screenhelper.TotalPayWrapper

class TotalPayAdapter : BaseAdapterDiff<TotalPayWrapper, TotalPayAdapter.ViewHolder>(CurrentCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.tvOrderSum.text = item.totalToPay?.formattedValue
        holder.binding.tvPoints.text = item.totalPoints?.formattedValue
        bindPaymentSystem(holder, item)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        val item = getItem(position)
        // With no payloads the call goes to the superclass, which leads to the full two-argument
        // bind. Any payload at all, whatever its content, triggers only the payment-system
        // refresh.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            bindPaymentSystem(holder, item)
        }
    }

    private fun bindPaymentSystem(holder: ViewHolder, item: TotalPayWrapper) {
        holder.binding.tvTotal.text = item.paymentSystem?.totalToPay?.formattedValue

        // A missing payment system or a null flag counts as non-zero, so the commission group
        // stays visible.
        val isZeroCommission = item.paymentSystem?.isZeroCommission ?: false
        holder.binding.gCommission.visibility = if (isZeroCommission) View.GONE else View.VISIBLE
        if (!isZeroCommission) {
            // For a formattedValue of "12.50" the label reads "+12.50". When the value is null,
            // the previous text is left in place.
            item.paymentSystem?.commission?.formattedValue?.let {
                holder.binding.tvCommission.text = "+$it"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTotalPayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Items match in content when payment system code and type, the order total and the points
     * are all equal.
     */
    class CurrentCallback : DiffCallback<TotalPayWrapper>() {
        override fun compareContents(oldItem: TotalPayWrapper, newItem: TotalPayWrapper): Boolean {
            return oldItem.paymentSystem?.code == newItem.paymentSystem?.code &&
                    oldItem.paymentSystem?.type == newItem.paymentSystem?.type &&
                    oldItem.totalToPay?.formattedValue == newItem.totalToPay?.formattedValue &&
                    oldItem.totalPoints?.formattedValue == newItem.totalPoints?.formattedValue
        }
    }

    class ViewHolder(binding: ItemTotalPayBinding) : BaseViewHolder<ItemTotalPayBinding>(binding)
}
