/*
 * Shows product guides as cards with a cover image, title, description and a category label. A
 * bind fills these views from the item and styles the label afterwards. The guide button and the
 * whole card each get a ProductGuideClickListener, with a different number, when the holder is
 * created.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.education.ProductGuide
import com.alvatra.modules.education.databinding.ItemProductGuideBinding
import unnamed.DashboardItemClickLambda
import unnamed.ProductGuideClickListener

class ProductGuidesAdapter(
    val listener: DashboardItemClickLambda
) : BaseAdapterDiff<ProductGuide, ProductGuidesAdapter.ViewHolder>(ProductGuidesAdapter.CurrentCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            val url = item.coverUrl;
            ImageLoader.loadImage(url, ivGuide)

            tvTitle.text = item.title
            tvDescription.text = item.description

            tvCategory.apply {
                text = item.category.name
                // post queues the background call to run later on the UI thread, after the
                // category text set just above has been applied.
                post { tvCategory.setRoundedDrawableBackground() }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemProductGuideBinding.inflate(LayoutInflater.from(parent.context), parent, false)).apply {
            // Listeners are attached once per holder, not on each bind, and are given the holder
            // and adapter rather than an item.
            binding.bGuide.setOnClickListener(
                ProductGuideClickListener(this, this@ProductGuidesAdapter, 0)
            )
            binding.root.setOnClickListener(
                ProductGuideClickListener(this, this@ProductGuidesAdapter, 1)
            )
        }

    class ViewHolder(binding: ItemProductGuideBinding) : BaseViewHolder<ItemProductGuideBinding>(binding)

    class CurrentCallback : BaseAdapterDiff.DiffCallback<ProductGuide>() {
        /**
         * Guides with the same uuid count as the same content, even if the title, description or
         * cover has changed.
         */
        override fun isSameContent(oldItem: ProductGuide, newItem: ProductGuide): Boolean =
            oldItem.uuid == newItem.uuid
    }
}
