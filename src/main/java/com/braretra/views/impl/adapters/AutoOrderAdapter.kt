/*
 * Lists auto-order products as rows where the user ticks items and sets a quantity, and reports
 * each action through three callbacks. On bind, isEnable, isChecked, currentCount and count decide
 * the check icon, which stepper buttons work and are tinted, and whether the auto-order or
 * not-available block shows. The stepper changes currentCount on the list item in place, rebinds
 * the row with notifyItemChanged, then calls onCountChange. Ticking is passed to onCheck, so the
 * caller must update the list itself. Tapping either message block opens the order through
 * showOrder.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.BaseAdapterDiff
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.braretra.databinding.ItemProductAutoOrderBinding
import com.braretra.models.contract.data.gate.AutoOrderItem
import com.braretra.utils.setTint

class AutoOrderAdapter(
    private val onCheck: (AutoOrderItem) -> Unit,
    private val onCountChange: () -> Unit,
    private val showOrder: (AutoOrderItem) -> Unit
) : BaseAdapterDiff<AutoOrderItem, AutoOrderAdapter.ViewHolder>(CurrentCallback()) {


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            with(root.context) {
                tvTitleProduct.text = item.goodsCaption
                tvArt.text = String.format(getString(R.string.label_art), item.goodsArticle)
                val checkId =
                    when {
                        !item.isEnable -> R.drawable.ic_empty_check_gray
                        item.isChecked -> R.drawable.ic_red_check
                        else -> R.drawable.ic_empty_check
                    }
                ivCheck.setImageResource(checkId)
                ivCheck.isEnabled = item.isEnable
                // Increase stays on while currentCount is below count, and reduce while it is
                // above 1. For example, with count 3, currentCount 3 allows only reduce, and
                // currentCount 1 allows only increase.
                val isAvailableIncrease = item.isEnable && item.isChecked && item.currentCount < item.count
                val isAvailableReduce = item.isEnable && item.isChecked && item.currentCount > 1
                ivIncrease.isEnabled = isAvailableIncrease
                ivReduce.isEnabled = isAvailableReduce
                // Enabled buttons pass null and disabled ones pass gray_3344, so tint follows the
                // same flags as isEnabled.
                ivReduce.setTint(if (isAvailableReduce) null else R.color.gray_3344)
                ivIncrease.setTint(if (isAvailableIncrease) null else R.color.gray_3344)
                val yourPrice = "${item.price} ${item.currency}"
                val price = "${item.priceCat} ${item.currency}"
                tvYourPrice.text = yourPrice
                tvPrice.text = price
                tvPoints.text = item.point.toString()
                // With currentCount 2 and count 5 this shows "2/" followed by label_quantity
                // formatted with 5.
                tvQuantity.text = "${item.currentCount}/${String.format(getString(R.string.label_quantity), item.count)}"
                containerAutoOrder.isVisible = item.isEnable
                containerNotAvailable.isVisible = !item.isEnable
                val orderCodeText = String.format(getString(R.string.label_product_is_ordered), item.trueOrderNumber)
                // The order text goes to tvAutoOrderMessage for enabled rows; for disabled rows
                // the store message is put in front of it in tvNotAvailable. Each row shows only
                // one block.
                if (item.isEnable)
                    tvAutoOrderMessage.text = orderCodeText
                else {
                    val orderText = String.format(getString(R.string.text_no_good_in_selected_point), item.store) + " $orderCodeText"
                    tvNotAvailable.text = orderText
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemProductAutoOrderBinding.inflate(inflater, parent, false)
        val holder = ViewHolder(binding)
        holder.binding.ivCheck.setOnClickListener { onCheckClick(holder, it) }
        holder.binding.ivReduce.setOnClickListener { onReduceClick(holder, it) }
        holder.binding.ivIncrease.setOnClickListener { onIncreaseClick(holder, it) }
        holder.binding.containerNotAvailable.setOnClickListener { onNotAvailableClick(holder, it) }
        holder.binding.containerAutoOrder.setOnClickListener { onContainerClick(holder, it) }
        return holder
    }

    private fun onCheckClick(holder: ViewHolder, v: View) {
        val position = holder.bindingAdapterPosition
        // NO_POSITION comes while a row is being removed or not yet laid out; the click is dropped
        // instead of reading a wrong item.
        if (position != DiffUtil.DiffResult.NO_POSITION) {
            onCheck(getItem(position))
        }
    }

    private fun onReduceClick(holder: ViewHolder, v: View) {
        val position = holder.bindingAdapterPosition
        if (position != DiffUtil.DiffResult.NO_POSITION) {
            // The handler does not check the lower bound itself; it relies on the reduce button
            // being disabled at bind time once currentCount reaches 1. The item object is changed
            // in place and the list is not resubmitted, so notifyItemChanged is what redraws the
            // row.
            getItem(position).run { currentCount -= 1 }
            notifyItemChanged(position, true)
            onCountChange()
        }
    }

    private fun onIncreaseClick(holder: ViewHolder, v: View) {
        val position = holder.bindingAdapterPosition
        if (position != DiffUtil.DiffResult.NO_POSITION) {
            // The upper bound, count, is kept the same way, only by the increase button's enabled
            // state set in onBindViewHolder.
            getItem(position).run { currentCount += 1 }
            notifyItemChanged(position, true)
            onCountChange()
        }
    }

    private fun onNotAvailableClick(holder: ViewHolder, v: View) {
        val position = holder.bindingAdapterPosition
        if (position != DiffUtil.DiffResult.NO_POSITION) {
            showOrder(getItem(position))
        }
    }

    private fun onContainerClick(holder: ViewHolder, v: View) {
        val position = holder.bindingAdapterPosition
        if (position != DiffUtil.DiffResult.NO_POSITION) {
            showOrder(getItem(position))
        }
    }

    class CurrentCallback : DiffCallback<AutoOrderItem>() {
        override fun areItemsTheSame(oldItem: AutoOrderItem, newItem: AutoOrderItem): Boolean {
            // Identity is article plus position, so the same article at two positions counts as
            // two separate items.
            return oldItem.goodsArticle == newItem.goodsArticle && oldItem.position == newItem.position

        }
    }

    class ViewHolder(binding: ItemProductAutoOrderBinding) : BaseViewHolder<ItemProductAutoOrderBinding>(binding)
}
