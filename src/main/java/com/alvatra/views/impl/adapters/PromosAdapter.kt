/*
 * Shows a list of promotion summaries in which header rows and promotion rows share one item type
 * and are told apart by its isHeader flag. getItemViewType maps each item to 0 or 1,
 * onCreateViewHolder builds the matching holder and attaches click listeners once per promotion
 * row, and onBindViewHolder hands the item to that holder's own bind. CurrentCallback supplies the
 * content comparison used by the diffing base adapter.
 */
package com.alvatra.views.impl.adapters

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.arch.views.impl.utils.bold
import com.alvatra.arch.views.impl.utils.concatSpannable
import com.alvatra.models.contract.data.gate.UpsalePromotionSummary
import com.alvatra.modules.promo.databinding.ItemHeaderPromoBinding
import com.alvatra.modules.promo.databinding.ItemPromoBinding
import com.zaldelin.R
import unnamed.PromosItemClickListener

/**
 * The click listeners built in onCreateViewHolder receive this adapter, not these lambdas, which
 * is why both are public properties.
 */
class PromosAdapter(
    val onPrimaryClick: (UpsalePromotionSummary) -> Any?,
    val onSecondaryClick: (UpsalePromotionSummary) -> Any?
) : BaseAdapterDiff<UpsalePromotionSummary, PromosAdapter.ViewHolder>(CurrentCallback()) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Only viewType 0 yields a header holder; any other value, including 1 from
        // getItemViewType, becomes a promotion row.
        return when (viewType) {
            0 -> {
                HeaderViewHolder(ItemHeaderPromoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else -> {
                val promosBinding: ItemPromoBinding =
                    ItemPromoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val holder = ItemViewHolder(promosBinding)
                // Listeners are set once per created holder and receive the holder rather than an
                // item, so a recycled row keeps them across binds; the remove icon is tagged 0 and
                // the card 1.
                promosBinding.ivRemovePromo.setOnClickListener(
                    PromosItemClickListener(
                        holder,
                        this,
                        0
                    )
                )
                promosBinding.cvPromo.setOnClickListener(PromosItemClickListener(holder, this, 1))
                return holder
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).isHeader) 0 else 1
    }

    abstract class ViewHolder(binding: ViewBinding) : BaseViewHolder<ViewBinding>(binding) {
        abstract fun bind(summary: UpsalePromotionSummary)
    }

    class HeaderViewHolder(override val binding: ItemHeaderPromoBinding) :
        ViewHolder(binding) {
        override fun bind(summary: UpsalePromotionSummary) {
            // With appliedQuantity 2 and promosCount 5 this builds "2 / 5", which is then
            // substituted into the label_applied_promos format string.
            val applied = "${summary.appliedQuantity} / ${summary.promosCount}"
            val banner = binding.root.context.getString(R.string.label_applied_promos).format(applied)
            binding.tvHeaderPromosName.text = summary.name
            binding.tvHeaderPromoApplied.text = banner
        }
    }

    class ItemViewHolder(override val binding: ItemPromoBinding) : ViewHolder(binding) {
        override fun bind(summary: UpsalePromotionSummary) {
            val binding = binding
            val ivs = listOf(binding.iv1, binding.iv2, binding.iv3, binding.iv4)
            val tvSum = binding.tvSumPromo
            with(binding.root.context) {
                val images = summary.firstProducts
                // Slots 1 to 3 are visible only when there are more products than the slot index,
                // so three products show slots 1 and 2 and hide 3; ivPoints appears only with five
                // or more products.
                if(images.size > 1) ivs[1].visibility = View.VISIBLE else ivs[1].visibility = View.GONE
                if(images.size > 2) ivs[2].visibility = View.VISIBLE else ivs[2].visibility = View.GONE
                if(images.size > 3) ivs[3].visibility = View.VISIBLE else ivs[3].visibility = View.GONE
                if(images.size > 4) binding.ivPoints.visibility = View.VISIBLE else binding.ivPoints.visibility = View.GONE
                // With no products only slot 0 stays visible, showing the camera placeholder;
                // otherwise the first four products load into slots 0 to 3 and the rest are
                // skipped, so six products fill all four slots and also turn ivPoints on.
                if (images.isEmpty())
                    ivs.forEachIndexed { index, imageView ->
                        val show = index == 0
                        imageView.isVisible = show
                        if (show) imageView.setImageResource(R.drawable.ic_camera)
                    } else images.forEachIndexed { index, product ->
                    if (index < 4) {
                        val iv = ivs[index]
                        iv.isVisible = true
                        ImageLoader.loadImage(product.urlSafe, iv)
                    }

                }
                binding.tvName.text = summary.name
                binding.apply {
                    spLastInGroup.isVisible = summary.isLastInGroup
                    val isApplied = summary.appliedQuantity > 0
                    // The sum is shown only for an applied promotion whose total has a non-blank
                    // formatted value, and that check also guarantees totalPrice is non-null
                    // wherever the !! below runs.
                    val showSum = isApplied && !summary.totalPrice?.formattedValue.isNullOrBlank()
                    gAppliedPromo.isVisible = isApplied
                    tvSum.isVisible = showSum
                    // When nothing is applied the label texts keep their previous values and are
                    // only hidden through gAppliedPromo and tvSum.
                    if (isApplied) {
                        tvSelectedGoods.text = SpannableString(getString(R.string.label_selected_goods) + " ")
                            .concatSpannable(summary.appliedQuantity.toString().bold())
                        if (showSum) tvSum.text = SpannableString(getString(R.string.label_sum) + " ")
                            .concatSpannable(summary.totalPrice!!.formattedValue.bold())
                    }
                }
            }
        }
    }

    class CurrentCallback : BaseAdapterDiff.DiffCallback<UpsalePromotionSummary>() {
        override fun isSameContent(
            oldItem: UpsalePromotionSummary,
            newItem: UpsalePromotionSummary
        ): Boolean {
            // Returns false whenever either item is not a header, so two promotion rows are never
            // reported as having the same content; headers match only when id, type code, name and
            // both counts are equal.
            return oldItem.isHeader && newItem.isHeader &&
                oldItem.promoId == newItem.promoId && oldItem.typeCode == newItem.typeCode &&
                oldItem.name == newItem.name && oldItem.appliedQuantity == newItem.appliedQuantity &&
                oldItem.promosCount == newItem.promosCount
        }
    }
}
