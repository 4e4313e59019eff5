/*
 * Builds the timeline of order statuses shown in a sheet and binds it to the
 * OrderStatusesSheetFragment list. setInteractive refills statuses in timeline order, and
 * currentStatus decides which branch of the timeline is used. createStatusHelper turns each step
 * into an OrderStatusHelper whose colours and marker depend on where that step sits relative to
 * currentStatus. Each step receives the array of steps that come before it, and looking up
 * currentStatus in that array separates steps already reached from steps still ahead.
 */
package com.alvatra.presenters.impl

import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.models.contract.data.screenhelper.OrderStatusHelper
import com.alvatra.presenters.contract.OrderStatusesSheetPresenter
import com.alvatra.views.contract.OrderStatusesSheetView
import com.alvatra.views.impl.fragments.OrderStatusesSheetFragment
import com.zaldelin.R

class OrderStatusesSheetPresenterImpl(val currentStatus: String,
                                                       val editable: Boolean
) : BasePresenterImpl<OrderStatusesSheetView>(), OrderStatusesSheetPresenter {

    /**
     * Cleared and rebuilt on every setInteractive call, so repeated calls never append a second
     * timeline; the adapter receives this same list.
     */
    val statuses = arrayListOf<OrderStatusHelper>()

    override fun setInteractive(isFirst: Boolean) {
        statuses.clear()
        // The first step is the only one with top set to false. Whichever step is added last
        // always has bottom and bottomDivider set to false.
        statuses.add(
            createStatusHelper("ORDER_CREATED",
                getString(R.string.label_order_created_status),
                getString(R.string.label_order_created_status_description),
                arrayOf(), false, true, true))
        statuses.add(
            createStatusHelper("ORDER_APPROVED",
                getString(R.string.label_order_approved_status),
                getString(R.string.label_order_approved_status_description),
                arrayOf("ORDER_CREATED"), true, true, true))
        statuses.add(
            createStatusHelper("ORDER_READY_TO_PACK",
                getString(R.string.label_order_ready_to_pack_status),
                getString(R.string.label_order_ready_to_pack_status_description),
                arrayOf("ORDER_CREATED", "ORDER_APPROVED"), true, true, true))
        // An OBSOLETE order ends after the third step with the deleted status, which gives four
        // steps. Any other order continues with packing, packed, delivering and delivered.
        if (currentStatus == "OBSOLETE") {
            statuses.add(
                createStatusHelper("OBSOLETE",
                    getString(R.string.label_order_deleted_status),
                    getString(R.string.label_order_deleted_status_description),
                    arrayOf("ORDER_CREATED", "ORDER_APPROVED", "ORDER_READY_TO_PACK"), true, false, false))
        } else {
            statuses.add(
                createStatusHelper("ORDER_PACKING",
                    getString(R.string.label_order_packing_status),
                    getString(R.string.label_order_packing_status_description),
                    arrayOf("ORDER_CREATED", "ORDER_APPROVED", "ORDER_READY_TO_PACK"), true, true, true))
            statuses.add(
                createStatusHelper("ORDER_PACKED",
                    getString(R.string.label_order_packed_status),
                    getString(R.string.label_order_packed_status_description),
                    arrayOf("ORDER_CREATED", "ORDER_APPROVED", "ORDER_READY_TO_PACK", "ORDER_PACKING"), true, true, true))
            statuses.add(
                createStatusHelper("ORDER_DELIVERING",
                    getString(R.string.label_order_delivering_status),
                    getString(R.string.label_order_delivering_status_description),
                    arrayOf("ORDER_CREATED", "ORDER_APPROVED", "ORDER_READY_TO_PACK", "ORDER_PACKING", "ORDER_PACKED"), true, true, true))
            statuses.add(
                createStatusHelper("ORDER_DELIVERED",
                    getString(R.string.label_order_delivered_status),
                    getString(R.string.label_order_delivered_status_description),
                    arrayOf("ORDER_CREATED", "ORDER_APPROVED", "ORDER_READY_TO_PACK", "ORDER_PACKING",
                        "ORDER_PACKED", "ORDER_DELIVERING"), true, true, true))
        }
        // The last step is returned for a returned order and handed for any other order, but an
        // obsolete order gets neither. This gives eight steps in both the returned and the normal
        // timeline.
        if (currentStatus == "ORDER_RETURNED") {
            statuses.add(
                createStatusHelper("ORDER_RETURNED",
                    getString(R.string.label_order_returned_status),
                    getString(R.string.label_order_returned_status_description),
                    arrayOf("ORDER_CREATED", "ORDER_APPROVED", "ORDER_READY_TO_PACK", "ORDER_PACKING",
                        "ORDER_PACKED", "ORDER_DELIVERING", "ORDER_DELIVERED"), true, false, false))
        } else if (currentStatus != "OBSOLETE") {
            statuses.add(
                createStatusHelper("ORDER_HANDED",
                    getString(R.string.label_order_handed_status),
                    getString(R.string.label_order_handed_status_description),
                    arrayOf("ORDER_CREATED", "ORDER_APPROVED", "ORDER_READY_TO_PACK", "ORDER_PACKING",
                        "ORDER_PACKED", "ORDER_DELIVERING", "ORDER_DELIVERED"), true, false, false))
        }
        (view as OrderStatusesSheetFragment).let { view ->
            val adapter: BaseAdapterDiff<OrderStatusHelper, OrderStatusesSheetFragment.StatusAdapter.ViewHolder> =
                OrderStatusesSheetFragment.StatusAdapter(OrderStatusesSheetFragment.StatusAdapter.Callback())
            // The list gets a new LinearLayoutManager and a new adapter on each call. The statuses
            // are read through the view's presenter cast to this class.
            view.binding.list.let {
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = adapter
                adapter.submitListWithCallback((view.presenter as OrderStatusesSheetPresenterImpl).statuses) {}
            }
        }
    }

    fun createStatusHelper(status: String, title: String?, description: String?, previous: Array<String>,
                           top: Boolean = true, bottom: Boolean = true, bottomDivider: Boolean = true
    ): OrderStatusHelper {
        val currentStatus = this.currentStatus
        // True when currentStatus is one of the steps before this one, so this step is not reached
        // yet. For example, with ORDER_PACKING current, ORDER_PACKED lists it and is greyed, while
        // ORDER_APPROVED does not list it.
        val isStatusPrevious = previous.contains(currentStatus)
        // Failure and completion depend only on currentStatus, so every reached step in one
        // timeline is coloured the same way.
        val isStatusFailed =
                currentStatus == "OBSOLETE" || currentStatus == "ORDER_RETURNED"
        val isStatusCompleted =
                currentStatus == "ORDER_DELIVERED" || currentStatus == "ORDER_HANDED"
        val titleTextColor = if (isStatusPrevious) {
            R.color.components_mid_gray
        } else {
            R.color.components_dark_gray
        }
        var statusColor: Int
        // Steps ahead get gray_da. Reached steps, including the current one, get mid gray on
        // failure, green on completion and red_4 otherwise, so with ORDER_PACKING current,
        // ORDER_APPROVED is red_4.
        statusColor = if (isStatusPrevious) {
            R.color.gray_da
        } else if (!isStatusFailed) {
            if (isStatusCompleted) {
                R.color.components_green_100
            } else {
                R.color.red_4
            }
        } else {
            R.color.components_mid_gray
        }
        val lineColor: Int
        // The line takes the same colours as the status, except that the current step itself gets
        // gray_da, like the steps ahead.
        lineColor = if (isStatusPrevious) {
            R.color.gray_da
        } else {
            if (currentStatus != status) {
                if (!isStatusFailed) {
                    if (isStatusCompleted) {
                        R.color.components_green_100
                    } else {
                        R.color.red_4
                    }
                } else {
                    R.color.components_mid_gray
                }
            } else {
                R.color.gray_da
            }
        }
        val drawableId: Int
        // The current step gets a _20 shape coloured by its own name: grey for returned or
        // obsolete, green for handed or delivered, red for anything else.
        drawableId = if (currentStatus == status) {
            when (status) {
                "ORDER_RETURNED", "OBSOLETE" -> R.drawable.shape_status_gray_20
                "ORDER_HANDED", "ORDER_DELIVERED" -> R.drawable.shape_status_green_20
                else -> R.drawable.shape_status_red_20
            }
        } else {
            // Other steps get a _10 shape, checked in order: light grey if ahead, then grey if
            // failed, green if completed, and red otherwise. For example, with ORDER_DELIVERED
            // current, ORDER_PACKED is green_10 and ORDER_HANDED is light grey.
            when {
                isStatusPrevious -> R.drawable.shape_status_lgray_10
                isStatusFailed -> R.drawable.shape_status_gray_10
                isStatusCompleted -> R.drawable.shape_status_green_10
                else -> R.drawable.shape_status_red_10
            }
        }
        val isCurrentStatus = currentStatus == status
        // The ninth argument is true only when editable is set, this is the current step, and
        // currentStatus is created, approved or ready to pack. The last argument marks the current
        // step.
        return OrderStatusHelper(
            title.orEmpty(), description.orEmpty(), titleTextColor, statusColor, lineColor, drawableId,
            top, bottom, bottomDivider, editable && isCurrentStatus && listOf(*arrayOf<String?>("ORDER_CREATED", "ORDER_APPROVED", "ORDER_READY_TO_PACK")).contains(
                currentStatus), isCurrentStatus)
    }
}
