/*
 * Renders promo shields as two-part cards. The upper part shows either a price or a participant
 * label and reports taps to primaryClickListener. The lower part offers "more" only when the
 * shield has a description and reports taps to secondaryClickListener. Card tint and text colour
 * come from the shield's hex colours, with resource colours as fallback. The upper listener is set
 * once at creation, while the lower one is set on each bind with the bound model.
 */
package com.alvatra.views.impl.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.getColorCompat
import com.alvatra.models.contract.data.gate.Shield
import com.alvatra.modules.products.databinding.ItemPromoShieldBinding
import com.zaldelin.R

class PromoShieldsAdapter(
    val primaryClickListener: (Shield) -> Unit,
    val secondaryClickListener: (Shield) -> Unit
) : BaseAdapterDiff<Shield, PromoShieldsAdapter.ViewHolder>(CurrentCallback()) {

    class ViewHolder(binding: ItemPromoShieldBinding) : BaseViewHolder<ItemPromoShieldBinding>(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemPromoShieldBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ).apply {
            // The listener is set once per holder, so the shield is looked up at click time; a
            // holder without a position reports nothing.
            binding.vActionUpper.setOnClickListener {
                val fetchedItem = currentList.getOrNull(bindingAdapterPosition)
                fetchedItem?.let(primaryClickListener)
            }
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.binding.run {
            val model = getItem(position)
            val context = root.context
            val price = model.price
            // A shield with no price hides the title and shows the participant label. Otherwise
            // the title is shown and the label carries the formatted price.
            if (price == null) {
                tvTitle.isVisible = false
                tvLabel.text = context.getString(R.string.label_promo_shield_participant)
            } else {
                tvTitle.isVisible = true
                tvTitle.text = context.getString(R.string.label_promo_shield)
                tvLabel.text = price.formattedValue
            }
            tvName.text = model.name

            // The colour is stored without a leading hash, so "FF0000" is parsed as "#FF0000". A
            // value that Color.parseColor cannot read throws instead of falling back to the
            // resource colour.
            val color = model.bgColor?.let { Color.parseColor("#$it") }
                ?: getColorCompat(R.color.yellow_transparent_30)
            llLower.backgroundTintList = ColorStateList.valueOf(color)
            llUpper.backgroundTintList = ColorStateList.valueOf(color)
            // Blank covers both empty and whitespace-only descriptions; either one disables the
            // lower action and hides tvMore.
            vActionLower.isEnabled = model.description.isNotBlank()
            tvMore.isVisible = model.description.isNotBlank()
            if (model.description.isNotBlank()) {
                vActionLower.setOnClickListener {
                    secondaryClickListener(model)
                }
            }
            // Text colour follows the same hex rule as the tint and is applied to all four texts,
            // so every row resets colours a recycled holder may carry.
            val textColor = model.textColor?.let { Color.parseColor("#$it") }
                ?: getColorCompat(R.color.components_dark_gray)

            tvTitle.setTextColor(textColor)
            tvLabel.setTextColor(textColor)
            tvName.setTextColor(textColor)
            tvMore.setTextColor(textColor)
        }
    }

    class CurrentCallback : BaseAdapterDiff.DiffCallback<Shield>() {
        override fun isSameContent(oldItem: Shield, newItem: Shield): Boolean {
            // Only the name is compared, so a shield whose price, colours or description differ
            // but whose name matches counts as having the same content.
            return oldItem.name == newItem.name
        }
    }
}
