/*
 * Shows auto-order cards, each built from the auto-order item with the approved base order layout
 * inside. The card's two buttons hand that card's order to the callbacks given at construction.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.R
import com.braretra.databinding.ItemAutoOrderBinding
import com.braretra.models.contract.data.gate.Order
import com.braretra.utils.inflateLayout

class OrderAutoAdapter(
    private val onMoreClick: (Order) -> Unit,
    private val onShowAutoOrder: (Order) -> Unit,
) : OrdersBaseAdapter() {

    private val autoOrderEnabled = true

    /**
     * autoOrderEnabled is a constant true, so every instance reports the hint as on.
     */
    override fun getShowAutoOrderHint(): Boolean {
        return autoOrderEnabled
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val binding = ItemAutoOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val orderBasicLayoutWrapper = binding.containerAutoOrder
        // The container is cleared before inflating so each card holds exactly one base layout.
        orderBasicLayoutWrapper.removeAllViews()
        orderBasicLayoutWrapper.inflateLayout(R.layout.item_order_base_approved, true)

        return OrderViewHolder(binding).apply {
            binding.showButton.setOnClickListener {
                // The position is read at click time, not captured at creation, because the holder
                // is reused for other items. NO_POSITION means the holder has no current item, so
                // the click is dropped.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION)
                    return@setOnClickListener

                onShowAutoOrder.invoke(getItem(position))
            }
            binding.moreDetailsButton.setOnClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION)
                    return@setOnClickListener

                onMoreClick.invoke(getItem(position))
            }
        }
    }
}
