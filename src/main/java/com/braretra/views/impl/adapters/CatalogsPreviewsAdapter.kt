/*
 * Shows catalog thumbnails and marks the one whose position matches getSelectedPosition, which is
 * read again on every bind. Taps pass the row's position, not the catalog, to
 * onItemSelectListener. The marker only moves when rows are rebound, so after the selected
 * position changes, both the old and the new row must be rebound.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.arch.views.impl.adapters.BaseAdapterDiff
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.zaldelin.arch.views.impl.utils.ImageLoader
import com.braretra.databinding.ItemCatalogPreviewBinding
import com.braretra.models.contract.data.gate.Catalog
import com.braretra.utils.setVisible

class CatalogsPreviewsAdapter(
    private var getSelectedPosition: () -> Number,
    private val onItemSelectListener: (Int) -> Unit
) : BaseAdapterDiff<Catalog, CatalogsPreviewsAdapter.ViewHolder>(CurrentCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCatalogPreviewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val viewHolder = ViewHolder(binding)

        viewHolder.binding.clickZone.setOnClickListener {
            // A holder not bound to a position reports NO_POSITION (-1); such taps are ignored so
            // that -1 never reaches the listener.
            val position = viewHolder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: return@setOnClickListener
            onItemSelectListener(position)
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val catalog = getItem(position)
        ImageLoader.load(catalog.image?.urlSafe, holder.binding.image)
        // The selected value may be any Number and is truncated with toInt. For example, 2.7
        // becomes 2, so only row 2 shows the selection marker.
        holder.binding.selection.setVisible(position == getSelectedPosition().toInt())
    }

    class CurrentCallback : DiffCallback<Catalog>() {
        /**
         * Matching ids count as equal content, so an image change under the same id does not count
         * as a content change.
         */
        override fun compareContents(oldItem: Catalog, newItem: Catalog) = oldItem.id == newItem.id
    }

    class ViewHolder(binding: ItemCatalogPreviewBinding) : BaseViewHolder<ItemCatalogPreviewBinding>(binding)
}
