/*
 * Binds the summary part that is shared by order rows: weight, unit count, points, the amount to
 * pay with its title, an auto-order hint, and a delivery-date label and value. Subclasses supply
 * the layout and create the holders. OrderViewHolder finds its views by id, so a layout that lacks
 * an optional view still binds and that view is simply skipped. The delivery-date block takes the
 * first matching case in a fixed order of priority, and diffing compares whole Order objects.
 */
package com.braretra.views.impl.adapters

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.BaseAdapterDiff
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.zaldelin.arch.views.impl.utils.ZaldelinUtils
import com.zaldelin.arch.views.impl.utils.formatDateRange
import com.braretra.models.contract.data.gate.Order
import com.braretra.models.contract.data.screenhelper.OrderScreen

abstract class OrdersBaseAdapter(private val screen: OrderScreen = OrderScreen.DETAIL) :
    BaseAdapterDiff<Order, OrdersBaseAdapter.OrderViewHolder>(CurrentDiffCallback()) {

    /**
     * Can only be changed from inside this class. The hint shows only when this flag is true and
     * the bound order is an auto order.
     */
    var showAutoOrderHint: Boolean = false
        private set
    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val order = getItem(position)
        with(holder) {
            val context = binding.root.context
            autoOrderHint?.visibility = if (order.isAutoOrder && showAutoOrderHint) View.VISIBLE else View.GONE
            // A blank weight shows an em dash. Otherwise the weight string, for example "12.5", is
            // placed into the kilogram format string.
            weightValue?.text = if (order.weightSum.isBlank()) "—"
            else context.getString(R.string.label_kg).format(order.weightSum)
            // The unit count is turned into a string before formatting, so the quantity label is
            // given a string argument.
            productsValue?.text =
                context.getString(R.string.label_quantity).format(order.totalUnitCount.toString())
            pointsValue?.text = order.totalPoints?.formattedValue
            // If totalToPay is null, the text is set to null and the view shows nothing. A
            // formatted price of exactly "0" shows the dash label, and any other price shows
            // correctedValue.
            summValue.text =order.totalToPay?.let {
                if (it.formattedPrice == "0") context.getString(R.string.label_dash)
                else it.correctedValue
            }

            // The auto-order check comes first, so a paid auto order still gets the plain sum
            // title rather than the paid title.
            summTitle.text = when {
                order.isAutoOrder -> context.getString(R.string.label_sum)
                order.paymentStatus == "PAID" -> context.getString(R.string.label_paid)
                else -> context.getString(R.string.label_to_pay2)
            }

            // Both date views are optional. The whole block is skipped when the layout lacks
            // either one, and the null check lets both be used as non-null inside it.
            if (this.deliveryDateValueText != null && this.deliveryDateLabel != null) {
                with(this) {
                    // Only the first true branch runs. For example, an order that has both named
                    // range dates and deliveryDateInfo shows the range, not the info text. The
                    // last two branches test blank and non-blank regShippingDate, so one branch
                    // always runs.
                    when {
                        order.isAutoOrder -> {
                            deliveryDateLabel.text =
                                context.getString(R.string.label_planned_stock_date)
                            deliveryDateValueText.visibility = View.VISIBLE
                            // The text is set only when the auto-order date is present and not
                            // blank. It is parsed with the server date format and then
                            // re-formatted with the display format.
                            order.autoOrderDeliveryDate
                                ?.takeIf { it.isNotBlank() }
                                ?.let {
                                    deliveryDateValueText.text =
                                        ZaldelinUtils.displayDateFormat.format(ZaldelinUtils.serverDateFormat.parse(it)!!)
                                }
                        }

                        // The range needs both ends. dateDeliveryToPos picks the label: false
                        // gives the transport-service wording and true gives the pick-point
                        // wording.
                        order.namedMaxDeliveryDate.isNotBlank() && order.namedMinDeliveryDate.isNotBlank() -> {
                            deliveryDateLabel.text = context.getString(
                                if (!order.dateDeliveryToPos)
                                    R.string.label_shipping_date_to_transport_service
                                else R.string.label_shipping_date_to_pick_point
                            )
                            deliveryDateValueText.visibility = View.VISIBLE
                            deliveryDateValueText.text = formatDateRange(
                                order.namedMinDeliveryDate,
                                order.namedMaxDeliveryDate
                            )
                        }

                        // The info string itself becomes the label. The value view shows the named
                        // delivery date only when that date is not blank.
                        order.deliveryDateInfo.isNotBlank() -> {
                            deliveryDateLabel.text = order.deliveryDateInfo
                            deliveryDateValueText.visibility = if (order.namedDeliveryDate.isBlank()) View.GONE else View.VISIBLE
                            if (order.namedDeliveryDate.isNotBlank()) {
                                deliveryDateValueText.text =
                                    ZaldelinUtils.displayDateFormat.format(ZaldelinUtils.serverDateFormat.parse(order.namedDeliveryDate)!!)
                            }
                        }
                        // Reached only when the info text is blank and the named range is
                        // incomplete. The label follows the same pick-point or transport-service
                        // rule as the range case.
                        order.namedDeliveryDate.isNotBlank() -> {
                            deliveryDateValueText.visibility = View.VISIBLE
                            deliveryDateValueText.text =
                                ZaldelinUtils.displayDateFormat.format(ZaldelinUtils.serverDateFormat.parse(order.namedDeliveryDate)!!)
                            deliveryDateLabel.text = context.getString(
                                if (!order.dateDeliveryToPos)
                                    R.string.label_shipping_date_to_transport_service
                                else R.string.label_shipping_date_to_pick_point
                            )
                        }

                        // Checked before regShippingDate, so an order in the regional warehouse
                        // shows only the fixed label and no date.
                        order.inRegionalWarehouse -> {
                            deliveryDateValueText.visibility = View.GONE
                            deliveryDateLabel.text =
                                context.getString(R.string.label_shipping_date_in_regional_warehouse)
                        }

                        order.regShippingDate.isBlank() -> {
                            deliveryDateValueText.visibility = View.GONE
                            deliveryDateLabel.text =
                                context.getString(R.string.label_shipping_date_unknown)
                        }

                        order.regShippingDate.isNotBlank() -> {
                            // This branch is reached only with a non-blank regShippingDate. The
                            // string is parsed with the server format before it is shown in the
                            // display format.
                            val date = ZaldelinUtils.serverDateFormat.parse(order.regShippingDate)!!
                            deliveryDateLabel.text =
                                context.getString(R.string.label_shipping_date_to_warehouse)
                            deliveryDateValueText.visibility = View.VISIBLE
                            deliveryDateValueText.text = ZaldelinUtils.displayDateFormat.format(date)
                        }
                    }
                }
            }
        }
    }

    class CurrentDiffCallback : DiffCallback<Order>() {
        /**
         * Uses Order equality, so any field that differs makes the row count as changed.
         */
        override fun compareContents(oldItem: Order, newItem: Order) = oldItem == newItem
    }

    /**
     * Views are found by id on the binding root, so any ViewBinding layout can be used. The price
     * value and price label are required, and the !! throws when the holder is created if either
     * is missing. The other views may be null.
     */
    open class OrderViewHolder(binding: ViewBinding) : BaseViewHolder<ViewBinding>(binding) {
        val summValue = binding.root.findViewById<TextView>(R.id.order_part_price_value)!!
        val summTitle = binding.root.findViewById<TextView>(R.id.order_part_price_label)!!
        val weightValue = binding.root.findViewById<TextView?>(R.id.order_part_weight_value)
        val productsValue = binding.root.findViewById<TextView?>(R.id.order_part_products_value)
        val pointsValue = binding.root.findViewById<TextView?>(R.id.order_part_points_value)
        val deliveryDateValueText =
            binding.root.findViewById<TextView?>(R.id.order_part_footer_date_value)
        val deliveryDateLabel =
            binding.root.findViewById<TextView?>(R.id.order_part_footer_date_label)
        val autoOrderHint = binding.root.findViewById<TextView?>(R.id.tv_about_auto_order)
    }
}
