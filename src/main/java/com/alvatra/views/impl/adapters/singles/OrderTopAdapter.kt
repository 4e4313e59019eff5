/*
 * Builds an order header with a status icon, the order code and its formatted date, a status line
 * and a payment badge. unbindView reads order and dateFormats, both set from outside, and returns
 * at once while order is null. The split count decides most choices: one split supplies its own
 * icon, status name and payment state, while any other count gives the boxes icon, a deliveries
 * count and, when only some splits are paid, a paid-of-total count.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.FormatUtils
import com.alvatra.arch.views.impl.utils.disableTextSelection
import com.alvatra.models.contract.data.gate.OrderV2
import com.alvatra.models.contract.data.screenhelper.DateFormats
import com.alvatra.modules.orders.databinding.ItemOrderTopBinding
import com.zaldelin.R
import java.text.ParseException
import java.util.Date
import timber.log.Timber

/**
 * The binding factory inflates item_order_top into the parent (OrderSuccessFragment passes
 * ViewBindingLambda kind 11).
 */
class OrderTopAdapter(
    inflate: (ViewGroup) -> ItemOrderTopBinding
) : SingleViewAdapter<ItemOrderTopBinding>(inflate) {

    /**
     * Must be set before unbindView runs for the header to fill; while it is null the views keep
     * their old content.
     */
    var order: OrderV2? = null
    /**
     * Must be non-null whenever the order date parses, because the parsed date is then formatted
     * with its dateFormat.
     */
    var dateFormats: DateFormats? = null

    override fun unbindView() {
        val currentOrder = order ?: return
        val isSingleSplit = currentOrder.splits.size == 1

        // An unknown status on the single split falls back to the mark icon, and zero or several
        // splits both get the sealed-boxes icon.
        @DrawableRes val iconRes = if (isSingleSplit) {
            when (currentOrder.splits.firstOrNull()?.status) {
                "APPROVED" -> R.drawable.ic_stamped_sheet
                "HANDED" -> R.drawable.ic_box_in_hands
                "READY_TO_PACK" -> R.drawable.ic_open_box
                "PACK_STARTED" -> R.drawable.ic_order_box
                "PACKED" -> R.drawable.ic_sealed_box
                "RETURNED" -> R.drawable.ic_return_box
                "SHIPPED" -> R.drawable.ic_yellow_truck
                "DELETED" -> R.drawable.ic_trash_can
                "DELIVERED" -> R.drawable.ic_flag
                else -> R.drawable.ic_mark
            }

        } else {
            R.drawable.ic_sealed_boxes
        }

        val context = binding.root.context
        var parsedDate: Date? = null
        try {
            // Parsing uses the dot date format; a ParseException is only logged at debug level and
            // leaves parsedDate null.
            parsedDate = FormatUtils.dotDateFormat.parse(currentOrder.order.orderDate)
        } catch (parseException: ParseException) {
            Timber.d(parseException)
        }
        // An unparsable order date is shown as empty text
        val formattedDate: String = if (parsedDate != null) {
            FormatUtils.createDateFormat(dateFormats!!.dateFormat).format(parsedDate)
        } else {
            ""
        }
        with(binding) {
            // With no order code the whole line is hidden, even if the date parsed.
            if (currentOrder.order.code == null) {
                tvOrderCode.isVisible = false
            } else {
                tvOrderCode.isVisible = true
                tvOrderCode.text = String.format(
                    context.getString(R.string.label_order_from),
                    currentOrder.order.code,
                    formattedDate
                )
            }

            // Text selection is disabled whether or not the code line is visible.
            tvOrderCode.disableTextSelection()

            ivStatus.setImageResource(iconRes)
            // single() cannot throw here because isSingleSplit holds; zero splits take the other
            // branch and format a count of 0.
            tvOrderStatus.text = if (isSingleSplit) {
                currentOrder.splits.single().statusName
            } else {
                String.format(
                    context.getString(R.string.label_deliveries_colon),
                    currentOrder.splits.size
                )
            }

            // The payment badge is hidden only for a single split whose isExclude() is true, so
            // several or no splits always show it.
            val shouldShowPayments =
                !(isSingleSplit && currentOrder.splits.single().isExclude())

            with(tvOrderPayment) {
                isVisible = shouldShowPayments
                if (shouldShowPayments) {
                    val nonPaidSplits = currentOrder.splits.filter {
                        it.paymentStatus != "PAID"
                    }

                    fun splitString(): String {
                        return String.format(
                            context.getString(R.string.label_paid_splits),
                            currentOrder.splits.size - nonPaidSplits.size,
                            currentOrder.splits.size
                        )
                    }

                    @DrawableRes
                    val drawableId = when {
                        // The green background and text apply only when no split is unpaid, which
                        // includes an order with no splits.
                        nonPaidSplits.isEmpty() -> R.drawable.shape_rounded_rect_green
                        else -> R.drawable.shape_rounded_rect_f3
                    }

                    @ColorRes
                    val colorId = when {
                        nonPaidSplits.isEmpty() -> R.color.green_3
                        else -> R.color.red_4
                    }
                    this.background = context.getDrawable(drawableId)
                    // Several splits with only some of them paid show the paid count
                    text = when {
                        // Example: 3 splits with 1 unpaid show 2 of 3 paid. A single split, or all
                        // or none paid, shows the first split's payment status name, and no
                        // splits show empty text.
                        !isSingleSplit && nonPaidSplits.isNotEmpty()
                                && currentOrder.splits.size != nonPaidSplits.size -> splitString()
                        else -> currentOrder.splits.firstOrNull()?.paymentStatusName
                    }

                    setTextColor(context.getColor(colorId))
                }
            }
        }
    }
}
