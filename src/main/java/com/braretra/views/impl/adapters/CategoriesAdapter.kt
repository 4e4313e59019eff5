/*
 * Lists top categories with their name and image. On a tap it first notifies clickListener and
 * then reports the click through GAEvents.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zaldelin.arch.views.impl.adapters.BaseAdapterDiff
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.zaldelin.arch.views.impl.utils.ImageLoader
import com.braretra.GAEvents
import com.braretra.databinding.ItemCategoryBinding
import com.braretra.models.contract.data.gate.TopCategory
import com.braretra.views.contract.OnItemClickListener

class CategoriesAdapter(
    private val clickListener: OnItemClickListener<TopCategory>,
) : BaseAdapterDiff<TopCategory, CategoriesAdapter.ViewHolder>(CurrentCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCategoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val topCategory = getItem(position)
        holder.binding.nameText.text = topCategory.name
        ImageLoader.load(topCategory.imageUrl, holder.binding.image)
        // A new listener is set on every bind and captures the category and position from that
        // bind. If rows shift without being rebound, the callback still receives the old position.
        holder.binding.clickLayout.setOnClickListener {
            clickListener.onItemClick(topCategory, position)
            GAEvents.reportTopCategoryClick(topCategory)
        }
    }

    class CurrentCallback : DiffCallback<TopCategory>() {
        /**
         * Only partnerId is compared, so a change of name or image under the same partnerId is
         * treated as unchanged content.
         */
        override fun compareContents(oldItem: TopCategory, newItem: TopCategory) = oldItem.partnerId == newItem.partnerId
    }

    class ViewHolder(binding: ItemCategoryBinding) : BaseViewHolder<ItemCategoryBinding>(binding)
}
