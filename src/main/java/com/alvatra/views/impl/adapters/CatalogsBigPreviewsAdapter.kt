package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.Catalog
import com.alvatra.modules.products.databinding.ItemCatalogPreviewBigBinding
import unnamed.CatalogsListCallback

class CatalogsBigPreviewsAdapter(val listener: CatalogsListCallback)
    : BaseAdapterDiff<Catalog, CatalogsBigPreviewsAdapter.ViewHolder>(CurrentCallback()) {


    class ViewHolder(binding: ViewBinding)
        : BaseViewHolder<ItemCatalogPreviewBigBinding>(binding as ItemCatalogPreviewBigBinding)

    /**
     * Catalogs are the same item when their ids match, so a changed image on the same id is an
     * update, not a replacement.
     */
    class CurrentCallback : BaseAdapterDiff.DiffCallback<Catalog>() {
        override fun areItemsTheSame(oldItem: Catalog, newItem: Catalog): Boolean = oldItem.id == newItem.id
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(ItemCatalogPreviewBigBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        // The catalog is resolved from the holder when clicked, and the clicked view is passed
        // along with it.
        holder.binding.click.setOnClickListener { listener(getItem(holder), it) }
        return holder
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        // item.image may be null, in which case null is passed as the url.
        ImageLoader.loadErrorPlaceholder(holder.binding.image, item.image?.urlSafe)
    }

}
