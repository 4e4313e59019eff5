/*
 * Shows the presenter's order statuses as a vertical list in a bottom sheet. onCreateView inflates
 * a simple list binding, and getContentLayout hands its root to the base sheet. When the view is
 * told to showStatuses, it attaches a StatusAdapter to the RecyclerView and feeds it
 * presenter.statuses. The adapter binds each OrderStatusHelper to one status row: its text,
 * colours, connector lines, separator and circle icon.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldelin.arch.views.impl.adapters.BaseAdapterDiff
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.zaldelin.arch.views.impl.utils.autoClearedValue
import com.zaldelin.arch.views.impl.utils.dpToPx
import com.braretra.databinding.ItemOrderStatusBinding
import com.braretra.databinding.ItemSimpleListBinding
import com.braretra.models.contract.data.screenhelper.OrderStatusHelper
import com.braretra.presenters.contract.OrderStatusesSheetPresenter
import com.braretra.utils.setVisible
import com.braretra.views.contract.OrderStatusesSheetView

class OrderStatusesSheetFragment : BottomSheetFragment<OrderStatusesSheetPresenter>(),
    OrderStatusesSheetView {
    /**
     * Both getContentLayout and showStatuses read this binding, so it must be assigned in
     * onCreateView before either runs.
     */
    var binding by autoClearedValue<ItemSimpleListBinding>()

    override fun getContentLayout(): ViewGroup = binding.root

    /**
     * Each call builds a fresh adapter and layout manager, so the list is rebuilt from
     * presenter.statuses instead of being diffed against an earlier adapter's items.
     */
    override fun showStatuses() {
        val adapter = StatusAdapter()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        adapter.setData(presenter.statuses)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated before super.onCreateView is called, so getContentLayout already
        // has a root to return while the base class runs.
        binding = ItemSimpleListBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    class StatusAdapter :
        BaseAdapterDiff<OrderStatusHelper, StatusAdapter.ViewHolder>(Callback()) {

        /**
         * titleColor, colorTop, colorBottom and circleId are resource ids, resolved here through
         * the row's own context.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            getItem(position).run {
                holder.binding.run {
                    tvOrderStatus.text = title
                    tvOrderStatus.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            titleColor
                        )
                    )

                    tvOrderStatusDescription.text = description
                    tvOrderStatusNeedPay.setVisible(isShowNeedPay)

                    vTopLine.setVisible(isVisibleTop)
                    vBottomLine.setVisible(isVisibleBottom)
                    // A line's drawable is only set when that line is shown, so a hidden line
                    // keeps whatever background it had before.
                    if (isVisibleTop)
                        vTopLine.background = ContextCompat.getDrawable(root.context, colorTop)
                    if (isVisibleBottom)
                        vBottomLine.background = ContextCompat.getDrawable(root.context, colorBottom)

                    vSeparatorOrderStatus.setVisible(isVisibleSeparator)

                    // A current item keeps its existing bottom margin; any other item gets its
                    // icon's bottom margin set to 2dp.
                    val params = ivOrderStatus.layoutParams as ConstraintLayout.LayoutParams
                    params.run {
                        if (isCurrent)
                            bottomMargin
                        else
                            dpToPx(2f).toInt().also {
                                bottomMargin = it
                            }
                    }
                    // The changed params are assigned back so the new margin is applied to the
                    // view.
                    ivOrderStatus.layoutParams = params
                    ivOrderStatus.setImageResource(circleId)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding: ItemOrderStatusBinding =
                ItemOrderStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        class Callback : BaseAdapterDiff.DiffCallback<OrderStatusHelper>() {
            override fun compareContents(
                oldItem: OrderStatusHelper,
                newItem: OrderStatusHelper
            ): Boolean {
                // Two items count as having the same contents when their titles match. A change to
                // any other field alone is not seen as a content change.
                return oldItem.title == newItem.title
            }
        }

        class ViewHolder(binding: ItemOrderStatusBinding) :
            BaseViewHolder<ItemOrderStatusBinding>(binding)
    }
}
