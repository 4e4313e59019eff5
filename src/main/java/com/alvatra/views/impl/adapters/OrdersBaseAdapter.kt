/*
 * Shows Order items in a list adapter that diffs whole orders and fills an order summary into any
 * layout with the expected view ids. OrderViewHolder looks those views up once per holder.
 * bindOrder reads the order at a position and writes price, payment label, weight, quantity,
 * points and footer date. Nothing in this class creates holders or calls bindOrder; isDateHidden
 * and dateFormats affect only the date part.
 */
package com.alvatra.views.impl.adapters

import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.gate.Order
import com.alvatra.models.contract.data.getDateWrapper
import com.alvatra.models.contract.data.screenhelper.DateFormats
import com.zaldelin.R

abstract class OrdersBaseAdapter : BaseAdapterDiff<Order, OrdersBaseAdapter.OrderViewHolder>(CurrentDiffCallback()) {

	var dateFormats: DateFormats = DateFormats()

	open fun isDateHidden() = false

	open class OrderViewHolder(binding: ViewBinding) : BaseViewHolder<ViewBinding>(binding) {
		/**
		 * Price views are required: findViewById returns null for a missing id, and the !! then
		 * throws when the holder is built, while the other views are optional and skipped when
		 * absent.
		 */
		val priceValue: TextView = binding.root.findViewById<TextView>(R.id.order_part_price_value)!!
		val priceLabel: TextView = binding.root.findViewById<TextView>(R.id.order_part_price_label)!!
		val weightValue: TextView? = binding.root.findViewById(R.id.order_part_weight_value)
		val productsValue: TextView? = binding.root.findViewById(R.id.order_part_products_value)
		val pointsValue: TextView? = binding.root.findViewById(R.id.order_part_points_value)
		val footerDateValue: TextView? = binding.root.findViewById(R.id.order_part_footer_date_value)
		val footerDateLabel: TextView? = binding.root.findViewById(R.id.order_part_footer_date_label)
	}

	open fun bindOrder(holder: OrderViewHolder, position: Int) = with(holder) {
		val dateValue = footerDateValue
		val dateLabel = footerDateLabel
		val order = getItem(position)
		val view = binding.root
		val context = view.context
		// A blank weight shows a fixed placeholder instead of the formatted kilogram label.
		weightValue?.text = if (order.weightSum.isBlank()) {
			"\u2014"
		} else {
			context.getString(R.string.label_kg).format(order.weightSum)
		}
		productsValue?.text = context.getString(R.string.label_quantity).format(order.totalUnitCount.toString())
		pointsValue?.text = order.totalPoints?.formattedValue
		// A null totalToPay leaves the price text null, and a formattedPrice of exactly "0" shows
		// the dash label instead of the amount.
		priceValue.text = order.totalToPay?.run {
			when (formattedPrice) {
				"0" -> context.getString(R.string.label_dash)
				else -> correctedValue
			}
		}
		priceLabel.text = when (order.paymentStatus) {
			"PAID" -> context.getString(R.string.label_paid)
			else -> context.getString(R.string.label_to_pay2)
		}
		// The date is drawn only when the layout has both views; hidden mode drops the label and
		// shows deliveryDateLabel, otherwise label and date come from the wrapper and a blank date
		// hides its view.
		if (dateValue != null && dateLabel != null) {
			if (isDateHidden()) {
				dateLabel.isVisible = false
				dateValue.text = order.deliveryDateLabel
			} else {
				dateLabel.isVisible = true
				order.getDateWrapper(dateFormats)?.let { wrapper ->
					dateLabel.text = wrapper.label
					dateValue.isVisible = wrapper.date.isNotBlank()
					dateValue.text = wrapper.date
				}
			}
		}
	}

	class CurrentDiffCallback : BaseAdapterDiff.DiffCallback<Order>() {
		/**
		 * The whole order is compared, so a changed order (its payment, status or dates) is rebound.
		 */
		override fun isSameContent(oldItem: Order, newItem: Order): Boolean {
			return oldItem == newItem
		}
	}
}
