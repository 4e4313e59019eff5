/*
 * Shows each available pick-up point type as a filter row with a title, an icon and a check mark.
 * A mark is shown when the type's code is not in excludedTypes. Tapping a row calls toggleItem and
 * then redraws that row's mark from the same list, so the visible state matches the list as it
 * stands after the callback returns.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldelin.arch.views.impl.adapters.BaseAdapter
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.braretra.databinding.ItemDeliveryPickPointsFilterBinding
import com.braretra.models.contract.data.DeliveryPickPointType
import com.braretra.utils.setVisible

open class DeliveryPickPointsFiltersAdapter(
        availableTypes: List<DeliveryPickPointType>,
        private val excludedTypes: List<String>,
        private val toggleItem: (DeliveryPickPointType) -> Unit
) : BaseAdapter<DeliveryPickPointType, DeliveryPickPointsFiltersAdapter.ViewHolder>(availableTypes) {

    class ViewHolder(binding: ItemDeliveryPickPointsFilterBinding)
        : BaseViewHolder<ItemDeliveryPickPointsFilterBinding>(binding)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        /**
         * A title of 0 means no string resource, so the raw type code is shown instead.
         */
        holder.binding.title.text = if (item.title == 0) item.typeCode
        else holder.binding.root.context.getString(item.title)

        holder.binding.icon.setImageResource(item.selectionIcon)

        holder.binding.mark.setVisible(
            !excludedTypes.contains(item.typeCode)
        )

        holder.binding.click.setOnClickListener { onItemToggled(item, holder, it) }

        /**
         * The last row hides its separator; with 4 types, only the row at position 3 has none.
         */
        holder.binding.separatorFilter.visibility =
            if (position == itemCount - 1) View.GONE else View.VISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
        = ViewHolder(
            ItemDeliveryPickPointsFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false
        )
    )

    private fun onItemToggled(item: DeliveryPickPointType, holder: ViewHolder, view: View) {
        toggleItem(item)
        // The mark is rechecked after toggleItem returns, so the row reflects the updated
        // excludedTypes without a full rebind.
        holder.binding.mark.setVisible(!excludedTypes.contains(item.typeCode))
    }
}
