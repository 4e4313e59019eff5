/*
 * Shows each TopCategory's name and image in a diff-based list. A tap hands the category to the
 * click listener and then sends a top-category analytics event. List content is compared by
 * partnerId only. Holders are created bare, and each bind supplies both the data and a new click
 * listener.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvatra.GAEvents
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.TopCategory
import com.alvatra.modules.products.databinding.ItemCategoryBinding
import com.alvatra.views.contract.OnItemClickListener

class CategoriesAdapter(private val clickListener: OnItemClickListener<TopCategory>) :
    BaseAdapterDiff<TopCategory, CategoriesAdapter.ViewHolder>(CurrentCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = getItem(position)
        val binding = holder.binding
        with(binding) {
            titleText.text = category.name
            ImageLoader.loadImage(category.image, image)
            // The click reports the category captured at this bind.
            container.setOnClickListener {
                // The listener runs before the analytics call, so if the listener throws, the
                // event is not sent.
                clickListener.onItemClick(category)
                GAEvents.topCategoryClick(category)
            }
        }
    }

    /**
     * Creation only inflates the layout; text, image and listener are all set in onBindViewHolder,
     * so reused holders never keep stale data.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(binding: ItemCategoryBinding) : BaseViewHolder<ItemCategoryBinding>(binding)

    internal class CurrentCallback : BaseAdapterDiff.DiffCallback<TopCategory>() {
        /**
         * A category with the same partnerId but a new name or image counts as unchanged content
         * here.
         */
        override fun isSameContent(oldItem: TopCategory, newItem: TopCategory): Boolean {
            return oldItem.partnerId == newItem.partnerId
        }
    }
}
