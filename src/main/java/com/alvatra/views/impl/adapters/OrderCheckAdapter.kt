/*
 * Adapts OrdersBaseAdapter for a bottom sheet. onCreateViewHolder inflates the sheet, replaces its
 * order info area with the approved-order layout, and stores three TextViews in fields.
 * onBindViewHolder runs the base bindOrder and then writes the fixed order number, the optional
 * title and the bottom pay notice into those fields. Because the fields are lateinit and are only
 * assigned in onCreateViewHolder, a holder must be created before any bind.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.alvatra.models.contract.data.screenhelper.OrderScreen
import com.alvatra.modules.orders.databinding.ItemOrderBottomSheetBinding
import com.alvatra.utils.setVisible
import com.zaldelin.R
import unnamed.inflate

class OrderCheckAdapter(
    private val orderNumber: String,
    private val showPayBeforeReceive: Boolean,
    screen: OrderScreen,
) : OrdersBaseAdapter() {
    /**
     * These fields are overwritten each time onCreateViewHolder runs; the bind reads them instead
     * of the holder's binding.
     */
    lateinit var tvOrderNumberTitle: TextView
    lateinit var tvOrderNumber: TextView
    lateinit var tvDateBottom: TextView

    override fun isDateHidden(): Boolean = true
    /**
     * This is evaluated once, at construction, from the screen argument.
     */
    private val detailScreen: Boolean = screen == OrderScreen.DETAIL

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val binding =
            ItemOrderBottomSheetBinding.bind(parent.inflate(R.layout.item_order_bottom_sheet, parent, false))

        // The container is cleared first, so after the inflate below it holds only the
        // approved-order layout.
        binding.orderInfoContainer.removeAllViews()

        // attachToRoot is true, so the inflated layout is added straight into orderInfoContainer.
        LayoutInflater.from(binding.orderInfoContainer.context).inflate(
            R.layout.item_order_base_approved,
            binding.orderInfoContainer,
            true
        )

        tvOrderNumberTitle = binding.tvOrderNumberTitle
        tvOrderNumber = binding.tvOrderNumber
        tvDateBottom = binding.tvDateBottom

        return OrderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int): Unit = with(holder.binding) {
        super.bindOrder(holder, position)

        tvOrderNumberTitle.setVisible(detailScreen)
        if (detailScreen) {
            // The label gets one trailing space so it stays apart from the order number that
            // follows it.
            val space = root.context.getString(R.string.label_order_space) + " "
            tvOrderNumberTitle.text = space
        }
        tvOrderNumber.text = orderNumber
        // The number can be selected only on the detail screen.
        tvOrderNumber.setTextIsSelectable(detailScreen)

        // The visibility is set in both branches, so a rebind never leaves an earlier state
        // showing.
        if (showPayBeforeReceive) {
            tvDateBottom.text = root.context.getString(R.string.label_need_pay_before_receive)
            tvDateBottom.isVisible = true
        } else tvDateBottom.isVisible = false
    }
}
