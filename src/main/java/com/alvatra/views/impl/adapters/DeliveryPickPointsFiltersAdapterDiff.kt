/*
 * Renders pick-point type filters as tinted chips, each with an icon, a check mark and a separator
 * before the next row. getDeliveryPointTitle and getChipColor supply each row's title and colors
 * from its typeCode. The type's own name is used when no title resource exists. The click listener
 * is attached once per holder when it is created, not on each bind. CurrentCallback compares only
 * typeCode and isChecked. The payload overload of onBindViewHolder then updates just the mark when
 * payloads are present and does a full bind otherwise.
 */
package com.alvatra.views.impl.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.getChipColor
import com.alvatra.arch.views.impl.utils.getDeliveryPointTitle
import com.alvatra.models.contract.data.DeliveryPickPointType
import com.alvatra.modules.delivery.databinding.ItemDeliveryPickPointsFilterBinding
import unnamed.AdapterClickListener

class DeliveryPickPointsFiltersAdapterDiff(
    @JvmField val filterListener: (DeliveryPickPointType) -> Unit
) : BaseAdapterDiff<DeliveryPickPointType, DeliveryPickPointsFiltersAdapterDiff.ViewHolder>(
    DeliveryPickPointsFiltersAdapterDiff.CurrentCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDeliveryPickPointsFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val vh = ViewHolder(binding)
        // Attaching the listener here ties it to the holder. Rebinding a recycled row reuses it
        // instead of creating a new one.
        vh.binding.click.setOnClickListener(AdapterClickListener(vh, this, 16.toByte()))
        return vh
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        val ctx = holder.binding.root.context

        // A title resource of 0 means there is no localized title for this type code
        val filterName = getDeliveryPointTitle(item.typeCode).let { res ->
            if (res == 0) item.name else ctx.getString(res)
        }

        // getChipColor yields resource ids, not color values, so both are resolved through the
        // row's context below.
        val colors = getChipColor(item.typeCode)

        holder.binding.title.text = filterName
        holder.binding.title.setTextColor(ctx.getColor(colors.textColor))
        holder.binding.title.backgroundTintList = ColorStateList.valueOf(ctx.getColor(colors.backgroundColor))
        // selectionIcon is a drawable resource id taken from the item, independent of typeCode.
        holder.binding.icon.setImageResource(item.selectionIcon)
        holder.binding.mark.visibility = if (item.isChecked) View.VISIBLE else View.GONE
        // No separator below the last filter
        holder.binding.separatorFilter.visibility = if (position != itemCount - 1) View.VISIBLE else View.GONE
    }

    /**
     * An empty payload list means a full bind. Any non-empty list, whatever it holds, is treated
     * as a check-mark change only. Title, colors, icon and separator therefore keep the values
     * from the last full bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) onBindViewHolder(holder, position)
        else {
            // Partial update: only the check mark changes
            val item = getItem(position)
            holder.binding.mark.visibility = if (item.isChecked) View.VISIBLE else View.GONE
        }
    }

    class ViewHolder(binding: ItemDeliveryPickPointsFilterBinding) :
        BaseViewHolder<ItemDeliveryPickPointsFilterBinding>(binding)

    class CurrentCallback : BaseAdapterDiff.DiffCallback<DeliveryPickPointType>() {
        override fun isSameContent(old: DeliveryPickPointType, new: DeliveryPickPointType): Boolean {
            // Content counts as unchanged whenever typeCode and isChecked match. Name and icon are
            // not compared here.
            return old.typeCode == new.typeCode && old.isChecked == new.isChecked
        }
    }
}
