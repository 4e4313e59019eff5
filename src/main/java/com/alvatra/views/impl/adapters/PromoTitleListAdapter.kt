/*
 * Shows a row of promotion group titles, each marked selected or not, with a count of chosen items
 * out of the group's maximum. The full bind draws title, colours and count. The payload bind
 * redraws only the selection colours when the payload is true, and only the count for any other
 * payload. The count comes from selectedCountProvider at bind time, and taps pass the item at the
 * holder's position to titleClickListener.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.gate.UpsalePromotionList
import com.alvatra.modules.promo.databinding.ItemPromoTitleBinding
import com.zaldelin.R

class PromoTitleListAdapter(
    private val selectedCountProvider: (UpsalePromotionList) -> Any?,
    val titleClickListener: (UpsalePromotionList?) -> Any?
) : BaseAdapterDiff<UpsalePromotionList, PromoTitleListAdapter.ViewHolder>(CurrentCallback()) {

    class ViewHolder(binding: ItemPromoTitleBinding) : BaseViewHolder<ItemPromoTitleBinding>(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemPromoTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ).apply {
            binding.vBackTitlePromo.setOnClickListener {
                // Passes the item at the holder's position when clicked, which may be null.
                titleClickListener(currentList.getOrNull(bindingAdapterPosition))
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.run {
            val model = getItem(position)
            val context = root.context
            val tvPromoTitle = tvPromoTitle
            val tvPromoApplied = tvPromoApplied

            // Selected rows use white for both texts. Unselected rows use dark gray for the title
            // and mid gray for the count.
            val titleColor = if (model.isSelected) R.color.white else R.color.components_dark_gray
            val appliedColor = if (model.isSelected) R.color.white else R.color.components_mid_gray
            vBackTitlePromo.isSelected = model.isSelected
            tvPromoTitle.setTextColor(context.getColor(titleColor))
            tvPromoApplied.setTextColor(context.getColor(appliedColor))

            // A null, empty or blank name falls back to a numbered group title counted from one,
            // so the row at position 0 formats the resource string with 1.
            tvPromoTitle.text = if (model.name != null && model.name!!.isNotBlank()) {
                model.name
            } else {
                context.getString(R.string.title_promo_group).format(position + 1)
            }

            // The provider's result must be a Number or the cast throws. With a count of 2 and
            // maxQuantity 5, the text is the label followed by "2 / 5".
            tvPromoApplied.text =
                "${context.getString(R.string.label_selected_count)} ${
                    (selectedCountProvider(model) as Number).toInt()} / ${model.maxQuantity}"
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        with(holder.binding) {
            // With no payload the row is fully rebound. Only the first payload is checked, so any
            // further payloads in the same update have no effect.
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position)
            } else if (payloads[0] == true) {
                val model = getItem(position)
                val context = root.context
                val titleColor = if (model.isSelected) R.color.white else R.color.components_dark_gray
                val appliedColor = if (model.isSelected) R.color.white else R.color.components_mid_gray
                vBackTitlePromo.isSelected = model.isSelected
                tvPromoTitle.setTextColor(context.getColor(titleColor))
                tvPromoApplied.setTextColor(context.getColor(appliedColor))
            } else {
                val model = getItem(position)
                val context = root.context
                tvPromoApplied.text =
                    "${context.getString(R.string.label_selected_count)} ${
                        (selectedCountProvider(model) as Number).toInt()} / ${model.maxQuantity}"
            }
        }
    }

    class CurrentCallback : BaseAdapterDiff.DiffCallback<UpsalePromotionList>() {
        override fun isSameContent(oldItem: UpsalePromotionList, newItem: UpsalePromotionList): Boolean {
            // Only listCode is compared, so two items with the same code count as having the same
            // content even if their selection, name or maximum differ.
            return oldItem.listCode == newItem.listCode
        }
    }
}
