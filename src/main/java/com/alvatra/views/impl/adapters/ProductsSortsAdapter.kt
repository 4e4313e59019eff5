/*
 * Lists Sort options through the diffing BaseAdapterDiff and shows each sort's icon, its title,
 * and a check mark when it is selected. A tapped row's Sort goes to clickListener. The click
 * handler is attached once per holder in onCreateViewHolder and looks up the item by the holder's
 * current position at tap time, so rebinding never registers it again.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.sortIconRes
import com.alvatra.arch.views.impl.utils.sortTitle
import com.alvatra.models.contract.data.screenhelper.Sort
import com.alvatra.modules.products.databinding.ItemProductSortBinding

class ProductsSortsAdapter(
    private val clickListener: (sort: Sort) -> Unit,
) : BaseAdapterDiff<Sort, ProductsSortsAdapter.ViewHolder>(CurrentCallback()) {

    class CurrentCallback : BaseAdapterDiff.DiffCallback<Sort>() {
        /**
         * Only type is compared here, and selected takes no part in this check.
         */
        override fun isSameContent(
            oldItem: Sort,
            newItem: Sort,
        ): Boolean = oldItem.type == newItem.type
    }

    class ViewHolder(binding: ItemProductSortBinding) : BaseViewHolder<ItemProductSortBinding>(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemProductSortBinding.inflate(LayoutInflater.from(parent.context), parent, false)).also { holder ->
            holder.binding.topDivider.setOnClickListener {
                val itemPosition = holder.adapterPosition
                // A tap while the holder is detached, or while its item is being removed, yields
                // NO_POSITION and is ignored.
                if (itemPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                clickListener(getItem(itemPosition))
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            arrowIcon.setImageResource(item.type.sortIconRes())
            label.setText(item.type.sortTitle())
            ivCheck.isVisible = item.selected
            // No separator below the last item
            separatorSort.isVisible = (position != currentList.lastIndex)
        }
    }
}
