/*
 * Shows catalogs as large image previews in a diff-based list and passes the tapped catalog to
 * onClickListener. The click listener is attached once per holder and looks up the adapter
 * position at tap time, so a recycled holder reports the catalog it currently shows.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.arch.views.impl.adapters.BaseAdapterDiff
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.zaldelin.arch.views.impl.utils.ImageLoader
import com.braretra.databinding.ItemCatalogPreviewBigBinding
import com.braretra.models.contract.data.gate.Catalog

class CatalogsBigPreviewsAdapter(
    private val onClickListener: (catalog: Catalog) -> Unit
) : BaseAdapterDiff<Catalog, CatalogsBigPreviewsAdapter.ViewHolder>(CurrentCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCatalogPreviewBigBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val viewHolder = ViewHolder(binding)

        viewHolder.binding.clickZone.setOnClickListener {
            // A holder that is not bound to any adapter position yields NO_POSITION, which is -1.
            // The tap is dropped then instead of indexing currentList with -1.
            val position = viewHolder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: return@setOnClickListener
            onClickListener(currentList[position])
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val catalog = getItem(position)
        ImageLoader.loadWithErrorPlaceholder(catalog.image?.urlSafe, holder.binding.image)
    }

    class CurrentCallback : DiffCallback<Catalog>() {
        /**
         * Only the id is compared, so a catalog whose image changes while its id stays the same is
         * reported as unchanged content.
         */
        override fun compareContents(oldItem: Catalog, newItem: Catalog) = oldItem.id == newItem.id
    }

    class ViewHolder(binding: ItemCatalogPreviewBigBinding) : BaseViewHolder<ItemCatalogPreviewBigBinding>(binding)
}
