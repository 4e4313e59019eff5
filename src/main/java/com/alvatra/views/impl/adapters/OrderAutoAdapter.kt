/*
 * Shows orders in a RecyclerView using the auto-order item, whose container is filled with layout
 * w and whose two buttons report the row's order: the first through clickOnMore, the second
 * through showAutoOrder. Binding of the order itself is left to bindOrder from OrdersBaseAdapter.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.modules.cart.R
import com.alvatra.modules.orders.databinding.ItemAutoOrderBinding
import com.alvatra.utils.inflateLayout

internal class OrderAutoAdapter(
    private val clickOnMore: (order: Any) -> Unit,
    private val showAutoOrder: (order: Any) -> Unit
) : OrdersBaseAdapter() {

    val isAutoOrderVisible: Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val binding = ItemAutoOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val view = binding.containerAutoOrder
        // The container is emptied first, so after inflation it holds only layout w.
        view.removeAllViews()
        view.inflateLayout(R.layout.w, true)

        val holder = OrderViewHolder(binding)
        binding.secondButton.setOnClickListener {
            val position = holder.adapterPosition
            // A tap on a holder without a position, such as one being removed, is ignored.
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            val item = getItem(position)
            showAutoOrder(item)
        }

        binding.firstButton.setOnClickListener {
            val position = holder.adapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            val item = getItem(position)
            clickOnMore(item)
        }

        return holder
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) = bindOrder(holder, position)
}
