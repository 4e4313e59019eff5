/*
 * Shows orders in split form. The base adapter's summary binding runs first, then this adapter
 * adds a horizontal strip of entry images, a title chosen by order type, and a "more details"
 * button. The button calls clickOnMore with the order and the title text that is currently shown.
 * A new OrderImageAdapter is created on every bind.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.R
import com.braretra.databinding.ItemOrderSplitBinding
import com.braretra.models.contract.data.gate.Order
import com.braretra.models.contract.data.screenhelper.OrderScreen

class OrdersSplitAdapter(
    private val screen3: OrderScreen = OrderScreen.SPLIT,

    private val clickOnMore: (order: Order, number: String) -> Unit
) : OrdersBaseAdapter() {

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The cast holds because onCreateViewHolder always inflates ItemOrderSplitBinding for this
        // adapter.
        val binding = holder.binding as ItemOrderSplitBinding
        val order = getItem(position)
        with(binding) {
            val context = root.context
            (OrderImageAdapter()).let {
                // Sorting descending on the Boolean puts entries with a prime image first, since
                // true sorts above false. The sort is stable, so the original order is kept within
                // each group.
                it.setData(order.entries.sortedByDescending { it.product.imagePrime != null })
                splitPreviewList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                splitPreviewList.adapter = it
            }
            orderNumber.text = context.getString(
                if (order.isAutoOrder) R.string.label_auto_order_cart
                else R.string.label_you_order
            )
            // The order captured here is the one bound at this position. Rebinding the holder
            // replaces the listener.
            moreDetailsOrder.setOnClickListener { moreDetailsListener(order, binding) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val binding = ItemOrderSplitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderViewHolder(binding)
    }

    private fun moreDetailsListener(order: Order, binding: ItemOrderSplitBinding) {
        with(order) {
            // The second argument is the orderNumber text read at click time, which is the
            // auto-order or your-order label set during binding.
            clickOnMore(order, (binding.orderNumber.text.toString()))
        }
    }
}
