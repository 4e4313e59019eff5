/*
 * Renders one toggleable row per available pick point type. A row shows its check mark unless its
 * type code is in excludedTypes. Tapping a row calls toggleItem and then reads excludedTypes again
 * to refresh that row's mark without a rebind.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.alvatra.arch.views.impl.adapters.BaseAdapter
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.getTitleRes
import com.alvatra.models.contract.data.DeliveryPickPointType
import com.alvatra.modules.delivery.databinding.ItemDeliveryPickPointsFilterBinding
import com.alvatra.utils.setVisible

open class DeliveryPickPointsFiltersAdapter(
    availableTypes: List<DeliveryPickPointType>,
    private val excludedTypes: List<String>,
    private val toggleItem: (DeliveryPickPointType) -> Unit,
) : BaseAdapter<DeliveryPickPointType, DeliveryPickPointsFiltersAdapter.ViewHolder>(
    items = availableTypes
) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val titleRes = item.getTitleRes()
        // Falls back to the raw type code when getTitleRes returns 0, since there is then no
        // string resource to load.
        holder.binding.title.text =
            if (titleRes == 0) item.typeCode else holder.binding.root.context.getString(titleRes)
        holder.binding.icon.setImageResource(item.selectionIcon)
        // excludedTypes is held by reference. The click handler below reads it again after
        // toggleItem, so the mark follows any change the callback makes to that same list object.
        val isEnabled = !excludedTypes.contains(item.typeCode)
        holder.binding.mark.setVisible(isEnabled)
        holder.binding.content.setOnClickListener {
            toggleItem.invoke(item)
            holder.binding.mark.setVisible(!excludedTypes.contains(item.typeCode))
        }
        // Every row except the last shows a separator. With 3 items, positions 0 and 1 get one and
        // position 2 does not.
        holder.binding.separatorFilter.isVisible = position != itemCount - 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            binding = ItemDeliveryPickPointsFilterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    class ViewHolder(binding: ItemDeliveryPickPointsFilterBinding) :
        BaseViewHolder<ItemDeliveryPickPointsFilterBinding>(binding = binding)
}
