/*
 * Builds the rows of an order-status timeline sheet from one current order status and a payment
 * flag, both given at construction. fillStatuses rebuilds the shared statuses list in display
 * order. It calls buildStatusHelper once per row, passing the statuses that come before that row,
 * and then asks the view to show the result. buildStatusHelper compares the current status with
 * the row's status and its predecessor list to choose colors, icon shapes, and the current and
 * payment flags. showSheet opens the sheet fragment bound to this presenter.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.models.contract.data.screenhelper.OrderStatusHelper
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.OrderStatusesSheetPresenter
import com.braretra.views.contract.OrderStatusesSheetView
import com.braretra.views.impl.fragments.OrderStatusesSheetFragment

class OrderStatusesSheetPresenterImpl : BasePresenterImpl<OrderStatusesSheetView>, OrderStatusesSheetPresenter {

    /**
     * Exposed through the presenter interface and refilled in place by fillStatuses, so anyone
     * holding this reference sees the latest rows; it stays empty until fillStatuses runs.
     */
    override val statuses: MutableList<OrderStatusHelper> = ArrayList()

    /**
     * Current order status, fixed at construction; every row's look comes from comparing it with
     * that row's own status.
     */
    private var status: String
    /**
     * Only read for the payment flag, which can be set on the first three steps.
     */
    private var paymentRequired: Boolean

    constructor(status: String, isPaymentRequire: Boolean) : super() {
        this.status = status
        this.paymentRequired = isPaymentRequire
    }

    /**
     * A row counts as not yet reached when the current status appears in its passedStatuses,
     * meaning the order is at an earlier step; such rows get muted grays throughout. Otherwise the
     * colors follow the current status, not the row. For current ORDER_PACKING, the ORDER_PACKED
     * row, whose list holds ORDER_PACKING, gets a gray_a2 circle, a gray_da line and icon, and
     * lshape_status_lgray_10. ORDER_APPROVED gets gray_44, colorAccent and red_10 instead. A
     * current status missing from every list makes all rows count as reached.
     */
    private fun buildStatusHelper(status: String, title: String, description: String, isLineTopVisible: Boolean, isLineBottomVisible: Boolean, isLineSeparatorVisible: Boolean, passedStatuses: Array<String>): OrderStatusHelper {

        // Not-yet-reached rows get gray_a2 circles; reached and current rows get gray_44.
        val circleColorResource = if (passedStatuses.contains(this.status)) {
            R.color.gray_a2
        } else {
            R.color.gray_44
        }

        val backgroundColorSegmentLineResource = if (passedStatuses.contains(this.status)) {
            R.color.gray_da
        } else {
            when (this.status) {
                "OBSOLETE", "ORDER_RETURNED" -> R.color.gray_a2
                "ORDER_DELIVERED",
                "ORDER_HANDED" -> R.color.green_3
                else -> R.color.colorAccent
            }
        }

        // The current row's icon is also drawn gray_da, on top of the colored 20-variant
        // background picked below.
        val iconColorResource = if (passedStatuses.contains(this.status) || this.status == status) {
            R.color.gray_da
        } else {
            when (this.status) {
                "OBSOLETE", "ORDER_RETURNED" -> R.color.gray_a2
                "ORDER_DELIVERED",
                "ORDER_HANDED" -> R.color.green_3
                else -> R.color.colorAccent
            }
        }

        // Only the current row gets a 20-variant shape, colored by the row's own status. Other
        // rows use 10-variants: light gray when not yet reached, and otherwise colored by the
        // current status.
        val iconBackgroundResource = if (this.status == status) {
            when (status) {
                "ORDER_HANDED", "ORDER_DELIVERED" -> R.drawable.shape_status_green_20
                "ORDER_RETURNED", "OBSOLETE" -> R.drawable.shape_status_gray_20
                else -> R.drawable.shape_status_red_20
            }
        } else {
            if (passedStatuses.contains(this.status)) {
                R.drawable.shape_status_lgray_10
            } else {
                when (this.status) {
                    "OBSOLETE", "ORDER_RETURNED" -> R.drawable.shape_status_gray_10
                    "ORDER_DELIVERED",
                    "ORDER_HANDED" -> R.drawable.shape_status_green_10
                    else -> R.drawable.shape_status_red_10
                }

            }
        }

        val isCurrentStatus = this.status == status

        // True only on the current row, while payment is required and the order is still at one of
        // the first three steps; a paid order at ORDER_PACKING gives false on every row.
        val isPreposition = this.paymentRequired
                && this.status == status
                && this.status in setOf("ORDER_CREATED", "ORDER_APPROVED", "ORDER_READY_TO_PACK")

        return OrderStatusHelper(
            title,
            description,
            circleColorResource,
            backgroundColorSegmentLineResource,
            iconColorResource,
            iconBackgroundResource,
            isLineTopVisible,
            isLineBottomVisible,
            isLineSeparatorVisible,
            isPreposition,
            isCurrentStatus
        )
    }

    /**
     * Creates a new sheet fragment bound to this presenter and hands it to navigation as an
     * overlay.
     */
    fun showSheet(navigation: NavigationPresenter) {
        navigation.showOverlay(
            OrderStatusesSheetFragment().withPresenter(this)
        )
    }

    /**
     * Clears the list first, so repeated calls never duplicate rows. Rows are appended in display
     * order. Each row's passedStatuses must list exactly the steps above it, because
     * buildStatusHelper uses that list to decide whether the row is reached.
     */
    override fun fillStatuses(initializing: Boolean) {
        statuses.clear()

        // The first row has no predecessors and no top line, so it always counts as reached.
        statuses.add(
            buildStatusHelper(
                "ORDER_CREATED",
                getString(R.string.label_order_created_status),
                getString(R.string.label_order_created_status_description),
                false,
                true,
                true,
                arrayOf()
            )
        )

        statuses.add(
            buildStatusHelper(
                "ORDER_APPROVED",
                getString(R.string.label_order_approved_status),
                getString(R.string.label_order_approved_status_description),
                isLineTopVisible = true,
                isLineBottomVisible = true,
                isLineSeparatorVisible = true,
                passedStatuses = arrayOf(
                    "ORDER_CREATED"
                )
            )
        )

        statuses.add(
            buildStatusHelper(
                "ORDER_READY_TO_PACK",
                getString(R.string.label_order_ready_to_pack_status),
                getString(R.string.label_order_ready_to_pack_status_description),
                isLineTopVisible = true,
                isLineBottomVisible = true,
                isLineSeparatorVisible = true,
                passedStatuses = arrayOf(
                    "ORDER_CREATED",
                    "ORDER_APPROVED"
                )
            )
        )

        // An obsolete order ends right after ORDER_READY_TO_PACK. The OBSOLETE row replaces the
        // packing and delivery steps and closes the timeline with its bottom and separator lines
        // hidden, for four rows in total.
        if (this.status == "OBSOLETE") {
            statuses.add(
                buildStatusHelper(
                    "OBSOLETE",
                    getString(R.string.label_order_deleted_status),
                    getString(R.string.label_order_deleted_status_description),
                    isLineTopVisible = true,
                    isLineBottomVisible = false,
                    isLineSeparatorVisible = false,
                    passedStatuses = arrayOf(
                        "ORDER_CREATED",
                        "ORDER_APPROVED",
                        "ORDER_READY_TO_PACK"
                    )
                )
            )
        } else {
            // Every non-obsolete order, including a returned one, shows the full packing and
            // delivery chain.
            statuses.add(
                buildStatusHelper(
                    "ORDER_PACKING",
                    getString(R.string.label_order_packing_status),
                    getString(R.string.label_order_packing_status_description),
                    isLineTopVisible = true,
                    isLineBottomVisible = true,
                    isLineSeparatorVisible = true,
                    passedStatuses = arrayOf(
                        "ORDER_CREATED",
                        "ORDER_APPROVED",
                        "ORDER_READY_TO_PACK"
                    )
                )
            )

            statuses.add(
                buildStatusHelper(
                    "ORDER_PACKED",
                    getString(R.string.label_order_packed_status),
                    getString(R.string.label_order_packed_status_description),
                    isLineTopVisible = true,
                    isLineBottomVisible = true,
                    isLineSeparatorVisible = true,
                    passedStatuses = arrayOf(
                        "ORDER_CREATED",
                        "ORDER_APPROVED",
                        "ORDER_READY_TO_PACK",
                        "ORDER_PACKING"
                    )
                )
            )

            statuses.add(
                buildStatusHelper(
                    "ORDER_DELIVERING",
                    getString(R.string.label_order_delivering_status),
                    getString(R.string.label_order_delivering_status_description),
                    isLineTopVisible = true,
                    isLineBottomVisible = true,
                    isLineSeparatorVisible = true,
                    passedStatuses = arrayOf(
                        "ORDER_CREATED",
                        "ORDER_APPROVED",
                        "ORDER_READY_TO_PACK",
                        "ORDER_PACKING",
                        "ORDER_PACKED"
                    )
                )
            )
            statuses.add(
                buildStatusHelper(
                    "ORDER_DELIVERED",
                    getString(R.string.label_order_delivered_status),
                    getString(R.string.label_order_delivered_status_description),
                    isLineTopVisible = true,
                    isLineBottomVisible = true,
                    isLineSeparatorVisible = true,
                    passedStatuses = arrayOf(
                        "ORDER_CREATED",
                        "ORDER_APPROVED",
                        "ORDER_READY_TO_PACK",
                        "ORDER_PACKING",
                        "ORDER_PACKED",
                        "ORDER_DELIVERING"
                    )
                )
            )
        }

        // A returned order ends with ORDER_RETURNED instead of ORDER_HANDED. Both terminal rows
        // list the same seven predecessors, so either path gives eight rows.
        if (this.status == "ORDER_RETURNED") {
            statuses.add(
                buildStatusHelper(
                    "ORDER_RETURNED",
                    getString(R.string.label_order_returned_status),
                    getString(R.string.label_order_returned_status_description),
                    isLineTopVisible = true,
                    isLineBottomVisible = false,
                    isLineSeparatorVisible = false,
                    passedStatuses = arrayOf(
                        "ORDER_CREATED",
                        "ORDER_APPROVED",
                        "ORDER_READY_TO_PACK",
                        "ORDER_PACKING",
                        "ORDER_PACKED",
                        "ORDER_DELIVERING",
                        "ORDER_DELIVERED"
                    )
                )
            )
        } else {
            // Skips the OBSOLETE case, which already added its terminal row above.
            if (this.status != "OBSOLETE") {
                statuses.add(
                    buildStatusHelper(
                        "ORDER_HANDED",
                        getString(R.string.label_order_handed_status),
                        getString(R.string.label_order_handed_status_description),
                        isLineTopVisible = true,
                        isLineBottomVisible = false,
                        isLineSeparatorVisible = false,
                        passedStatuses = arrayOf(
                            "ORDER_CREATED",
                            "ORDER_APPROVED",
                            "ORDER_READY_TO_PACK",
                            "ORDER_PACKING",
                            "ORDER_PACKED",
                            "ORDER_DELIVERING",
                            "ORDER_DELIVERED"
                        )
                    )
                )
            }
        }

        // Notifies the view only after the list is complete, so it never reads a partial set of
        // rows.
        this.view.showStatuses()
    }
}
