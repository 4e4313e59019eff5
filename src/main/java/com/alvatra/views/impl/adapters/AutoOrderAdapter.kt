/*
 * Renders AutoOrderItem rows in a diff-based list. Each row shows a checkbox, article, prices,
 * point value and a quantity stepper, or a not-available block that names the store. Stepper taps
 * change the item's currentCount in place, ask for that row to be rebound and then call
 * onCountChange. Checkbox taps only pass the item to onCheck, and taps on either container pass it
 * to showOrder. Binding sets the stepper limits that keep currentCount between 1 and count.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.gate.AutoOrderItem
import com.alvatra.modules.base.R
import com.alvatra.modules.cart.databinding.ItemProductAutoOrderBinding
import com.alvatra.utils.setTint

/**
 * The adapter never flips isChecked itself, so the checkbox image changes only when the item is
 * bound again with new state from the caller.
 */
class AutoOrderAdapter(
    private val onCheck: (AutoOrderItem) -> Unit,
    private val onCountChange: (() -> Unit),
    private val showOrder: (AutoOrderItem) -> Unit
) : BaseAdapterDiff<AutoOrderItem, AutoOrderAdapter.ViewHolder>(CurrentCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        with(binding) {
            val context = root.context
            labelText.text = item.goodsCaption
            nameText.text = String.format(context.getString(R.string.product_article), item.goodsArticle)
            // Disabled takes precedence over checked: an item with isEnable false and isChecked
            // true shows the disabled icon.
            secondaryImage.setImageResource(
                if (!item.isEnable) R.drawable.ic_checkbox_disabled
                else if (item.isChecked) R.drawable.ic_checkbox_checked
                else R.drawable.ic_checkbox_unchecked
            )
            secondaryImage.isEnabled = item.isEnable

            // Both stepper buttons need an enabled, checked item. Plus needs currentCount below
            // count and minus needs it above 1. With count 3 and currentCount 1, only plus is
            // enabled. With currentCount 3, only minus is enabled.
            val plusEnable = item.isEnable && item.isChecked && item.currentCount < item.count
            val minusEnable = item.isEnable && item.isChecked && item.currentCount > 1
            ivIncrease.isEnabled = plusEnable
            ivReduce.isEnabled = minusEnable
            // Enabled buttons get a null tint argument and disabled ones the disabled colour, so
            // the tint follows the isEnabled values set above.
            ivReduce.setTint(if (minusEnable) null else R.color.disabled)
            ivIncrease.setTint(if (plusEnable) null else R.color.disabled)
            badgeText.text = "${item.price} ${item.currency}"
            brandText.text = "${item.priceCat} ${item.currency}"
            skuText.text = item.point.toString()
            // With currentCount 2 and count 5, this shows "2/" followed by the count_limit string
            // formatted with 5.
            stockText.text = "${item.currentCount}/${String.format(context.getString(R.string.count_limit), item.count)}"
            // Exactly one of the two containers is visible, chosen by isEnable alone.
            containerAutoOrder.visibility = if (item.isEnable) View.VISIBLE else View.GONE
            containerNotAvailable.visibility = if (item.isEnable) View.GONE else View.VISIBLE
            val order = String.format(context.getString(R.string.order_number), item.trueOrderNumber)
            // Enabled rows show the order number in quantityText. Disabled rows put the store text
            // followed by the same order number into statusText.
            if (item.isEnable) {
                quantityText.text = order
            } else {
                statusText.text = "${String.format(context.getString(R.string.not_available_in_store), item.store)} $order"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemProductAutoOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ViewHolder(binding)
        // Listeners are attached once per holder and look up the item from adapterPosition at
        // click time, so they follow the holder when it is reused for another row.
        binding.secondaryImage.setOnClickListener {
            // -1: the holder has no adapter position
            if (holder.adapterPosition == -1) return@setOnClickListener
            onCheck(getItem(holder.adapterPosition))
        }
        binding.ivReduce.setOnClickListener {
            if (holder.adapterPosition == -1) return@setOnClickListener
            val item = getItem(holder.adapterPosition)
            // The count is changed on the adapter's own item object, not on a copy. No lower bound
            // is checked here; only ivReduce being disabled at 1 stops it.
            item.currentCount--
            notifyItemChanged(holder.adapterPosition, true)
            // This runs after the in-place change and the row refresh request, so the owner reads
            // the new currentCount.
            onCountChange()
        }
        binding.ivIncrease.setOnClickListener {
            if (holder.adapterPosition == -1) return@setOnClickListener
            val item = getItem(holder.adapterPosition)
            // No upper bound is checked here; only ivIncrease being disabled when currentCount
            // equals count stops it.
            item.currentCount++
            notifyItemChanged(holder.adapterPosition, true)
            onCountChange()
        }
        // Both containers lead to showOrder, and binding keeps only one of them visible.
        binding.containerNotAvailable.setOnClickListener {
            if (holder.adapterPosition == -1) return@setOnClickListener
            showOrder(getItem(holder.adapterPosition))
        }
        binding.containerAutoOrder.setOnClickListener {
            if (holder.adapterPosition == -1) return@setOnClickListener
            showOrder(getItem(holder.adapterPosition))
        }
        return holder
    }

    class ViewHolder(binding: ItemProductAutoOrderBinding) :
        BaseViewHolder<ItemProductAutoOrderBinding>(binding)

    /**
     * Content equality looks only at goodsArticle and position. A change in price, count,
     * currentCount or isChecked alone still counts as the same content.
     */
    internal class CurrentCallback : BaseAdapterDiff.DiffCallback<AutoOrderItem>() {
        override fun isSameContent(oldItem: AutoOrderItem, newItem: AutoOrderItem): Boolean {
            return oldItem.goodsArticle == newItem.goodsArticle && oldItem.position == newItem.position
        }
    }
}
