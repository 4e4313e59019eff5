/*
 * Lists promotion categories, each card showing its name and an applied-of-total count, and passes
 * the tapped summary to promoSelectionListener.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.gate.UpsalePromotionSummary
import com.alvatra.modules.promo.databinding.ItemPromoCategoryBinding
import com.zaldelin.R

class PromoCategoriesAdapter(
    val promoSelectionListener: (UpsalePromotionSummary) -> Unit
) : BaseAdapterDiff<UpsalePromotionSummary, PromoCategoriesAdapter.ViewHolder>(PromoCategoriesAdapter.CurrentCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val summary = getItem(position)

        val binding = holder.binding

        // Example: appliedQuantity 2 and promosCount 5 give "2 / 5", which is then filled into the
        // label_applied_promos format string.
        val appliedPromos = with(summary) { "$appliedQuantity / $promosCount" }

        val appliedText = binding.root.context.getString(R.string.label_applied_promos).format(appliedPromos)

        binding.nameText.text = summary.name
        binding.appliedText.text = appliedText
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflated with attachToParent false, which leaves adding the card to the RecyclerView.
        val binding = ItemPromoCategoryBinding.inflate(inflater, parent, false)
        val holder = ViewHolder(binding)

        // The summary is fetched by position at tap time, so a reused holder reports its current
        // item. Taps while the holder has NO_POSITION are ignored.
        holder.binding.clickArea.setOnClickListener {
            val adapterPosition = holder.adapterPosition
            if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val summary = getItem(adapterPosition)
            promoSelectionListener(summary)
        }

        return holder
    }

    class CurrentCallback : BaseAdapterDiff.DiffCallback<UpsalePromotionSummary>() {
        override fun isSameContent(oldItem: UpsalePromotionSummary, newItem: UpsalePromotionSummary): Boolean {
            // Two summaries have the same content when their typeCode and every shown field
            // (name, applied and total counts) match.
            return oldItem.typeCode == newItem.typeCode &&
                oldItem.name == newItem.name &&
                oldItem.appliedQuantity == newItem.appliedQuantity &&
                oldItem.promosCount == newItem.promosCount
        }
    }

    /**
     * Adds nothing to the base holder, and the binding is reached through holder.binding.
     */
    class ViewHolder(binding: ItemPromoCategoryBinding) : BaseViewHolder<ItemPromoCategoryBinding>(binding)
}
