/*
 * Shows catalogs as large preview images, one per row, loaded through ImageLoader with an error
 * placeholder. Rows are diffed by catalog id. Each holder gets one AdapterClickListener built from
 * the holder, this adapter and a byte code. The catalog callback is a public @JvmField.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.Catalog
import com.alvatra.modules.products.databinding.ItemCatalogPreviewBigBinding
import unnamed.AdapterClickListener

class CatalogsBigPreviewsAdapter(@JvmField val listener: (Catalog) -> Unit)
    : BaseAdapterDiff<Catalog, CatalogsBigPreviewsAdapter.ViewHolder>(CurrentCallback()) {


    class ViewHolder(binding: ItemCatalogPreviewBigBinding)
        : BaseViewHolder<ItemCatalogPreviewBigBinding>(binding)

    class CurrentCallback : BaseAdapterDiff.DiffCallback<Catalog>() {
        /**
         * Content is judged by id alone, so a catalog whose image URL changes under the same id
         * counts as unchanged.
         */
        override fun isSameContent(oldItem: Catalog, newItem: Catalog): Boolean = oldItem.id == newItem.id
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(ItemCatalogPreviewBigBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        // The catalog is resolved from the holder when clicked.
        holder.binding.click.setOnClickListener(AdapterClickListener(holder, this, 8.toByte()))
        return holder
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        // A missing image passes null rather than skipping the call, which leaves the fallback to
        // loadErrorPlaceholder.
        ImageLoader.loadErrorPlaceholder(holder.binding.image, item.image?.urlSafe)
    }

}
