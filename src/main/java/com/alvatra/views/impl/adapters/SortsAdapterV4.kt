/*
 * Lists SortV4 options by name with a check mark on selected ones and uses BaseAdapterDiff to
 * apply list updates. A tapped row's SortV4 is passed to clickListener. Each holder gets its tap
 * handler on topDivider once, at creation. The handler reads the item at the holder's current
 * adapter position, so it follows moves without a rebind.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.screenhelper.SortV4
import com.alvatra.modules.products.databinding.ItemSortV4Binding

class SortsAdapterV4(
    private val clickListener: (sortV4: SortV4) -> Unit,
) : BaseAdapterDiff<SortV4, SortsAdapterV4.ViewHolder>(CurrentCallback()) {
    /**
     * Sorts match by code and selection, so codes should be unique within a list, or diffing pairs
     * the wrong rows.
     */
    class CurrentCallback : BaseAdapterDiff.DiffCallback<SortV4>() {
        /**
         * A change in selected counts as changed content, but name is not compared.
         */
        override fun isSameContent(
            oldItem: SortV4,
            newItem: SortV4,
        ): Boolean = oldItem.code == newItem.code && oldItem.selected == newItem.selected
    }

    class ViewHolder(binding: ItemSortV4Binding) : BaseViewHolder<ItemSortV4Binding>(binding)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder =
        ViewHolder(ItemSortV4Binding.inflate(LayoutInflater.from(parent.context), parent, false))
            .also { holder ->
                holder.binding.topDivider.setOnClickListener {
                    val itemPosition = holder.adapterPosition
                    // NO_POSITION means the holder no longer maps to an item, so the tap is
                    // dropped rather than calling getItem with -1.
                    if (itemPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    clickListener(getItem(itemPosition))
                }
            }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        with(holder.binding) {
            label.text = item.name
            ivCheck.isVisible = item.selected
            // No separator below the last item
            separatorSort.isVisible = (position != currentList.lastIndex)
        }
    }
}
