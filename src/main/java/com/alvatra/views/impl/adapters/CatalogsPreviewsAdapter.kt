/*
 * Shows catalogs as small preview images and marks the one at the selected position. The selection
 * index is read from selectionProvider on every bind and is not stored here. After the index
 * changes, both the old and the new rows must be rebound for the mark to move. Rows are diffed by
 * catalog id, and clicks use one AdapterClickListener per holder.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.Catalog
import com.alvatra.modules.products.databinding.ItemCatalogPreviewBinding
import com.alvatra.utils.setVisible
import unnamed.AdapterClickListener

class CatalogsPreviewsAdapter(
    val selectionProvider: () -> Int,
    @JvmField val listener: (Int) -> Unit,
) : BaseAdapterDiff<Catalog, CatalogsPreviewsAdapter.ViewHolder>(CurrentCallback()) {


    class ViewHolder(binding: ItemCatalogPreviewBinding)
        : BaseViewHolder<ItemCatalogPreviewBinding>(binding)

    class CurrentCallback : BaseAdapterDiff.DiffCallback<Catalog>() {
        /**
         * Id-only comparison means that an image change under the same id counts as unchanged
         * content.
         */
        override fun isSameContent(oldItem: Catalog, newItem: Catalog): Boolean = oldItem.id == newItem.id
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(ItemCatalogPreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        // The position is read at click time, so the listener stays correct after the list shifts.
        holder.binding.click.setOnClickListener(AdapterClickListener(holder, this, 9.toByte()))
        return holder
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        holder.binding.run {
            ImageLoader.loadImage(item.image?.urlSafe, image)
            // Only the row whose adapter position equals the provider's value shows the mark. With
            // a value of 2 only the third row does, and a value such as -1, which matches no row,
            // leaves every mark hidden.
            selection.setVisible(position == selectionProvider())
        }
    }

}
