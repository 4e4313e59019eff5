/*
 * Shows order cards in a bottom sheet, each built from the bottom sheet item with the approved
 * base order layout inside. Every card shows the same orderTitle passed in. The order number label
 * appears only on the detail screen, and only for orders that are not auto orders.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.zaldelin.R
import com.braretra.databinding.ItemOrderBottomSheetBinding
import com.braretra.models.contract.data.screenhelper.OrderScreen
import com.braretra.utils.inflateLayout
import com.braretra.utils.setVisible

class OrderCheckAdapter(
    private val orderTitle: String,
    private val screen: OrderScreen,
) : OrdersBaseAdapter() {

    /**
     * Set in onCreateViewHolder from the binding created last, reset in onBindViewHolder from the
     * bound holder's binding, and written there through these fields.
     */
    private lateinit var orderNumberTitle: TextView
    private lateinit var orderNumberView: TextView
    private lateinit var dateBottom: TextView
    private lateinit var paymentConditionBottom: TextView

    /**
     * Computed once at construction, after screen is set, so the label rule stays fixed for the
     * adapter's lifetime.
     */
    private val isDetailScreen: Boolean = getScreen() == OrderScreen.DETAIL

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val binding = ItemOrderBottomSheetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val orderBasicLayoutWrapper = binding.orderInfoContainer
        orderBasicLayoutWrapper.removeAllViews()
        orderBasicLayoutWrapper.inflateLayout(R.layout.item_order_base_approved, true)

        orderNumberTitle = binding.tvOrderNumberTitle
        orderNumberView = binding.tvOrderNumber

        dateBottom = binding.tvDateBottom
        paymentConditionBottom = binding.tvPaymentConditionBottom

        return OrderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The cast holds because onCreateViewHolder only creates holders from
        // ItemOrderBottomSheetBinding.
        val holderBinding = holder.binding as ItemOrderBottomSheetBinding
        orderNumberTitle = holderBinding.tvOrderNumberTitle
        orderNumberView = holderBinding.tvOrderNumber
        dateBottom = holderBinding.tvDateBottom
        paymentConditionBottom = holderBinding.tvPaymentConditionBottom

        val item = getItem(position)
        // For example, on the DETAIL screen an order with isAutoOrder false gets a visible label
        // and a selectable number. Any other screen, or an auto order, hides the label and leaves
        // the number unselectable.
        val orderNumberVisible = isDetailScreen && !item.isAutoOrder
        orderNumberTitle.setVisible(orderNumberVisible)
        if (orderNumberVisible)
            // The label gets a trailing space so it sits apart from the number beside it.
            orderNumberTitle.text = "${holder.binding.root.context.getString(R.string.label_order_space)} "
        orderNumberView.text = orderTitle
        orderNumberView.setTextIsSelectable(orderNumberVisible)

        // The bottom date is hidden on every bind, whatever the item.
        dateBottom.setVisible(false)
    }

    fun getScreen(): OrderScreen {
        return screen
    }
}
