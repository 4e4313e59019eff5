/*
 * Shows top categories with their name and image, diffed by category id. Unlike the holder-based
 * listeners in the catalog adapters, the click handler here is created anew on every bind and
 * given the bound item directly.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.TopCategory
import com.alvatra.modules.products.databinding.ItemCategoryBinding
import unnamed.AdapterClickListener

class CategoryItemAdapter(
    @JvmField val listener: (TopCategory) -> Unit
) : BaseAdapterDiff<TopCategory, CategoryItemAdapter.ViewHolder>(CurrentCallback()) {

    class ViewHolder(binding: ItemCategoryBinding)
        : BaseViewHolder<ItemCategoryBinding>(binding)

    class CurrentCallback : BaseAdapterDiff.DiffCallback<TopCategory>() {
        override fun isSameContent(oldItem: TopCategory, newItem: TopCategory): Boolean = oldItem.id == newItem.id
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        holder.binding.run {
            name.text = item.name
            // The image field is passed straight to loadImage, without the urlSafe step the
            // catalog adapters use.
            ImageLoader.loadImage(item.image, image)
            // Rebuilding the listener on each bind keeps it tied to the item currently shown. This
            // overload takes the item and an Int code rather than the holder and a byte.
            click.setOnClickListener(AdapterClickListener(this@CategoryItemAdapter, item, 10))
        }
    }

}
