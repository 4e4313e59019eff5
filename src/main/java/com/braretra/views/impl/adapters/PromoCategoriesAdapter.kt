/*
 * Lists promotion categories, one row each. Each row shows the category name and how many of its
 * promotions are applied out of the total. Rows are diffed by type code, and tapping a row passes
 * its current model to clickListener.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.arch.views.impl.adapters.BaseAdapterDiff
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.braretra.R
import com.braretra.databinding.ItemPromoCategoryBinding
import com.braretra.models.contract.data.gate.UpsalePromotionSummary

class PromoCategoriesAdapter(
    private val clickListener: (UpsalePromotionSummary) -> Unit
) : BaseAdapterDiff<UpsalePromotionSummary, PromoCategoriesAdapter.ViewHolder>(CurrentCallback()) {

    class ViewHolder(
        binding: ItemPromoCategoryBinding,
    ) : BaseViewHolder<ItemPromoCategoryBinding>(binding)

    /**
     * Rows match by typeCode, so changed counts or names for the same type update the existing
     * row.
     */
    class CurrentCallback : DiffCallback<UpsalePromotionSummary>() {
        override fun areItemsTheSame(oldItem: UpsalePromotionSummary, newItem: UpsalePromotionSummary) =
            oldItem.typeCode == newItem.typeCode
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pos = position
        val model = getItem(pos)

        val text = holder.binding.root.context.getString(R.string.promo_category_applied)
        // The count is built as "applied / total", for example appliedQuantity 2 and promosCount 5
        // give "2 / 5". That string fills the single placeholder in promo_category_applied.
        val countText = String.format(text, "${model.appliedQuantity} / ${model.promosCount}")

        holder.binding.secondText.text = model.name
        holder.binding.firstText.text = countText
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemPromoCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        ).apply {
            binding.contentLayout.setOnClickListener {
                // If this value equals NO_POSITION the tap is ignored. Otherwise it is used as the
                // index to look up the model at click time.
                val pos = m()
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                val model = getItem(pos)
                clickListener.invoke(model)
            }
        }
}
