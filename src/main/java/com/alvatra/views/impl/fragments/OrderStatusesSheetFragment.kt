/*
 * Shows order statuses in a bottom sheet whose content is the root of a simple list layout, and
 * defines a list adapter that draws one status row per OrderStatusHelper. The adapter inflates
 * each row, checks every required child view and builds the row binding by hand, failing with the
 * resource name of the first missing view. Binding copies the title, colours, visibility flags,
 * line drawables and icon onto the row. The nested Callback compares those same fields, so any
 * change to what a row shows counts as changed content.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.arch.views.impl.utils.dpToPx
import com.alvatra.models.contract.data.screenhelper.OrderStatusHelper
import com.alvatra.modules.base.databinding.ItemSimpleListBinding
import com.alvatra.modules.orders.databinding.ItemOrderStatusBinding
import com.alvatra.presenters.contract.OrderStatusesSheetPresenter
import com.alvatra.utils.setVisible
import com.alvatra.views.contract.OrderStatusesSheetView
import com.zaldelin.R
import unnamed.throwMissingView

class OrderStatusesSheetFragment : BottomSheetFragment<OrderStatusesSheetPresenter>(), OrderStatusesSheetView {

    /**
     * Held through the AutoClearedValue delegate tied to this fragment; it is assigned in
     * onCreateView and read by createContentView, so that read must come after the assignment.
     */
    var binding: ItemSimpleListBinding by AutoClearedValue(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Assigned before super.onCreateView so that createContentView has a root to return if the
        // base class asks for it during that call.
        binding = ItemSimpleListBinding.inflate(inflater, container)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun createContentView(): ViewGroup = binding.root

    /**
     * Adapter over OrderStatusHelper items; the diff callback passed in decides which item changes
     * are treated as content updates, and Callback below is one that compares every displayed
     * field.
     */
    class StatusAdapter(diffCallback: DiffUtil.ItemCallback<OrderStatusHelper>) :
        BaseAdapterDiff<OrderStatusHelper, StatusAdapter.ViewHolder>(diffCallback) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // attachToRoot is false, so the row is handed back to the recycler instead of being
            // added to parent here.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_order_status, parent, false)
            // Binds every required child view, remembering the first one that is missing
            var missingId = R.id.guide_order_status
            if (ViewBindings.findChildViewById<Guideline>(view, R.id.guide_order_status) != null) {
                missingId = R.id.iv_order_status
                val ivOrderStatus = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_order_status)
                if (ivOrderStatus != null) {
                    missingId = R.id.sp_order_status
                    if (ViewBindings.findChildViewById<Space>(view, R.id.sp_order_status) != null) {
                        missingId = R.id.tv_order_status
                        val tvOrderStatus = ViewBindings.findChildViewById<TextView>(view, R.id.tv_order_status)
                        if (tvOrderStatus != null) {
                            missingId = R.id.tv_order_status_description
                            val tvOrderStatusDescription =
                                ViewBindings.findChildViewById<TextView>(view, R.id.tv_order_status_description)
                            if (tvOrderStatusDescription != null) {
                                missingId = R.id.tv_order_status_need_pay
                                val tvOrderStatusNeedPay =
                                    ViewBindings.findChildViewById<TextView>(view, R.id.tv_order_status_need_pay)
                                if (tvOrderStatusNeedPay != null) {
                                    missingId = R.id.v_bottom_line
                                    val vBottomLine = ViewBindings.findChildViewById<View>(view, R.id.v_bottom_line)
                                    if (vBottomLine != null) {
                                        missingId = R.id.v_separator_order_status
                                        val vSeparatorOrderStatus =
                                            ViewBindings.findChildViewById<View>(view, R.id.v_separator_order_status)
                                        if (vSeparatorOrderStatus != null) {
                                            missingId = R.id.v_top_line
                                            val vTopLine = ViewBindings.findChildViewById<View>(view, R.id.v_top_line)
                                            if (vTopLine != null) {
                                                // Only reached when all nine lookups succeed. The
                                                // guideline and the space are checked for presence
                                                // but not kept in the binding, and the root cast
                                                // throws ClassCastException if the layout's root is
                                                // not a ConstraintLayout.
                                                val binding = ItemOrderStatusBinding(
                                                    view as ConstraintLayout,
                                                    ivOrderStatus,
                                                    tvOrderStatus,
                                                    tvOrderStatusDescription,
                                                    tvOrderStatusNeedPay,
                                                    vBottomLine,
                                                    vSeparatorOrderStatus,
                                                    vTopLine
                                                )
                                                return ViewHolder(binding)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached on the first failed lookup, so missingId names that view. For example, a row
            // without tv_order_status fails after the guideline, image and space were found, and
            // the message reports tv_order_status by its full resource name.
            throwMissingView("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = getItem(position)
            val binding = holder.binding
            val ivOrderStatus = binding.ivOrderStatus
            val tvStatus = binding.tvOrderStatus
            val tvDescription = binding.tvOrderStatusDescription
            val tvNeedPay = binding.tvOrderStatusNeedPay
            val vTopLine = binding.vTopLine
            val vBottomLine = binding.vBottomLine
            val vSepOrder = binding.vSeparatorOrderStatus
            val view = binding.root
            // Every field is written on each bind because holders are recycled; titleColor is a
            // colour resource ID, and getColor throws Resources.NotFoundException if it is not
            // one.
            tvStatus.text = item.title
            tvStatus.setTextColor(view.context.getColor(item.titleColor))
            tvDescription.text = item.description
            tvNeedPay.setVisible(item.isShowNeedPay)
            vTopLine.setVisible(item.isVisibleTop)
            vBottomLine.setVisible(item.isVisibleBottom)
            // Backgrounds are set only for visible lines, so a hidden line may keep the drawable
            // of a row bound earlier to this holder; colorTop and colorBottom are drawable
            // resource IDs.
            if (item.isVisibleTop) {
                vTopLine.background = view.context.getDrawable(item.colorTop)
            }
            if (item.isVisibleBottom) {
                vBottomLine.background = view.context.getDrawable(item.colorBottom)
            }
            vSepOrder.setVisible(item.isVisibleSeparator)
            // Items that are not current get a 2 dp bottom margin, current items get none. 2 dp is
            // converted with the display density, e.g. 2 dp at density 2.0 gives 4 px, and toInt
            // truncates any fraction.
            var lp = ivOrderStatus.layoutParams as ConstraintLayout.LayoutParams
            // Both branches write the margin so that a recycled holder that was non-current does
            // not carry its 2 dp margin into a current row; reassigning layoutParams below makes
            // the image lay out again.
            if (!item.isCurrent) {
                lp.bottomMargin = dpToPx(2f).toInt()
            } else {
                lp.bottomMargin = 0
            }
            ivOrderStatus.layoutParams = lp
            ivOrderStatus.setImageResource(item.circleId)
        }

        /**
         * Supplies the content comparison used when the list is diffed; a difference in any
         * displayed field marks the item as changed.
         */
        class Callback : BaseAdapterDiff.DiffCallback<OrderStatusHelper>() {

            /**
             * Contents are equal only when every field shown by the row is equal.
             */
            override fun isSameContent(o1: OrderStatusHelper, o2: OrderStatusHelper): Boolean {
                return o1.title == o2.title &&
                    o1.titleColor == o2.titleColor &&
                    o1.description == o2.description &&
                    o1.isShowNeedPay == o2.isShowNeedPay &&
                    o1.isVisibleTop == o2.isVisibleTop &&
                    o1.isVisibleBottom == o2.isVisibleBottom &&
                    o1.colorTop == o2.colorTop &&
                    o1.colorBottom == o2.colorBottom &&
                    o1.isVisibleSeparator == o2.isVisibleSeparator &&
                    o1.isCurrent == o2.isCurrent &&
                    o1.circleId == o2.circleId
            }

        }

        /**
         * Carries the row binding built in onCreateViewHolder, so onBindViewHolder reaches the
         * views without further lookups.
         */
        class ViewHolder(binding: ItemOrderStatusBinding) : BaseViewHolder<ItemOrderStatusBinding>(binding)

    }

}
