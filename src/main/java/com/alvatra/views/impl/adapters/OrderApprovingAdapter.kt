/*
 * Lists OrderApproving entries, each showing its correctedDate inside a formatted label. The
 * vApprove view of each row gets a click listener built from the holder and this adapter, once per
 * holder, and diffing compares items by full equality.
 */
package com.alvatra.views.impl.adapters

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.gate.OrderApproving
import com.alvatra.modules.orders.databinding.ItemOrderApprovingBinding
import com.zaldelin.R
import unnamed.MultiActionClickListener
import unnamed.ObjectHelpers
import unnamed.OrdersListActionHandler

class OrderApprovingAdapter(
    val listener: OrdersListActionHandler
) : BaseAdapterDiff<OrderApproving, OrderApprovingAdapter.ViewHolder>(Callback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ObjectHelpers.inflateView(parent, R.layout.item_order_approving, parent, false)
            .let { ItemOrderApprovingBinding.bind(it) }
            .let(::ViewHolder)
            .apply {
                binding.vApprove.setOnClickListener(
                    MultiActionClickListener(this, this@OrderApprovingAdapter, 11)
                )
            }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder.binding) {
        val item = getItem(position)

        // correctedDate is passed to String.format against the placeholder in the label_from_small
        // resource.
        tvDateApprove.text =
            root.context.getString(R.string.label_from_small).format(item.correctedDate)
    }

    /**
     * As an inner class, each holder keeps a reference to its adapter instance.
     */
    inner class ViewHolder(binding: ItemOrderApprovingBinding) :
        BaseViewHolder<ItemOrderApprovingBinding>(binding)

    class Callback : DiffCallback<OrderApproving>() {
        override fun isSameContent(oldItem: OrderApproving, newItem: OrderApproving): Boolean =
            oldItem == newItem
    }
}
