/*
 * Shows promotion lists as selectable titles. Each title has a name and an "applied x / max"
 * counter. Selection state comes from each model's isSelected, and the applied count comes from
 * the getApplied callback. A tap only reports the row position through select, so the caller must
 * update the models and notify the adapter. Partial refreshes use payloads: true redraws the
 * selection colours, and any other payload redraws only the counter.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.arch.views.impl.adapters.BaseAdapterDiff
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.braretra.R
import com.braretra.databinding.ItemPromoTitleBinding
import com.braretra.models.contract.data.gate.UpsalePromotionList
import com.braretra.modules.base.R as BaseR

class PromoTitleListAdapter(
    private val getApplied: (UpsalePromotionList) -> Int,
    private val select: (Int) -> Unit
) : BaseAdapterDiff<UpsalePromotionList, PromoTitleListAdapter.ViewHolder>(CurrentCallback()) {

    class ViewHolder(
        binding: ItemPromoTitleBinding
    ) : BaseViewHolder<ItemPromoTitleBinding>(binding)

    class CurrentCallback : DiffCallback<UpsalePromotionList>() {
        override fun areItemsTheSame(oldItem: UpsalePromotionList, newItem: UpsalePromotionList) =
            oldItem.listCode == newItem.listCode
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pos = position
        val model = getItem(pos)

        val ctx = holder.binding.root.context

        // The two colour choices differ only when the row is not selected; a selected row uses
        // promo_title_selected for both lines.
        val titleTxtColorRes =
            if (model.isSelected) R.color.promo_title_selected
            else BaseR.color.promo_title_default
        val subtitleTxtColorRes =
            if (model.isSelected) R.color.promo_title_selected
            else BaseR.color.promo_subtitle_default

        // The subtitleText view shows the list title and takes the title colour, while the
        // titleText view shows the counter and takes the subtitle colour. Selection also marks the
        // divider as selected.
        holder.binding.divider.isSelected = model.isSelected
        holder.binding.subtitleText.setTextColor(ctx.getColor(titleTxtColorRes))
        holder.binding.titleText.setTextColor(ctx.getColor(subtitleTxtColorRes))

        // A blank or missing name falls back to a numbered title, using pos + 1. Position 0 gives
        // the number 1 in promo_list_title.
        val title =
            if (model.name.isNullOrBlank())
                String.format(ctx.getString(R.string.promo_list_title), pos + 1)
            else model.name

        // getApplied runs on every bind. For example, if it returns 3 and maxQuantity is 10, the
        // text is the label followed by "3 / 10".
        val subtitleText = "${ctx.getString(R.string.promo_applied_label)} ${getApplied.invoke(model)} / ${model.maxQuantity}"

        holder.binding.subtitleText.text = title
        holder.binding.titleText.text = subtitleText
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // No payload means a full bind through the two-argument overload.
        if (payloads.isEmpty())
            super.onBindViewHolder(holder, position, payloads)
        else {
            // Only the first payload is checked. A payload of true repaints the selection state
            // and colours and leaves the texts alone.
            if (payloads[0] == true) {
                val pos = position
                val model = getItem(pos)

                val ctx = holder.binding.root.context

                val titleTxtColorRes =
                    if (model.isSelected) R.color.promo_title_selected
                    else BaseR.color.promo_title_default
                val subtitleTxtColorRes =
                    if (model.isSelected) R.color.promo_title_selected
                    else BaseR.color.promo_subtitle_default

                holder.binding.divider.isSelected = model.isSelected
                holder.binding.subtitleText.setTextColor(ctx.getColor(titleTxtColorRes))
                holder.binding.titleText.setTextColor(ctx.getColor(subtitleTxtColorRes))
            } else {
                // Any other first payload refreshes only the counter text, asking getApplied
                // again.
                val pos = position
                val model = getItem(pos)

                val ctx = holder.binding.root.context

                val subtitleText = "${ctx.getString(R.string.promo_applied_label)} ${getApplied.invoke(model)} / ${model.maxQuantity}"
                holder.binding.titleText.text = subtitleText
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemPromoTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        ).apply {
            // The tap listener sits on the divider view and reports the position only. Positions
            // equal to NO_POSITION are dropped.
            binding.divider.setOnClickListener {
                val pos = m()
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                select.invoke(pos)
            }
        }
}
