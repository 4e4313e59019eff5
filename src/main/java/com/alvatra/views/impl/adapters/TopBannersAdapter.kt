/*
 * Shows homepage banners as images, each loaded from its URL, or a fixed placeholder when the URL
 * is empty. A tap on an item's click area passes its current adapter position and banner to
 * clickListener. Rows are diffed with plain equality, so any changed banner field rebinds its row.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.HomepageBanner
import com.alvatra.modules.base.databinding.ItemTopBannerBinding
import com.zaldelin.R
import com.squareup.picasso.Callback

class TopBannersAdapter(
    val clickListener: (Int, HomepageBanner) -> Unit,
) : BaseAdapterDiff<HomepageBanner, TopBannersAdapter.ViewHolder>(CurrentCallback()) {

    /**
     * This is read on every bind, so a listener assigned later applies only to rows bound after
     * that. Null passes no load callback to ImageLoader.
     */
    var imageListener: Callback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTopBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding).apply {
            binding.vClick.setOnClickListener {
                // The position is read when the tap happens, not when the holder is created, so a
                // recycled holder reports the row it shows now.
                with(bindingAdapterPosition) { clickListener(this, getItem(this)) }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val imageUrl = getItem(position).image.urlSafe
        // An empty URL never reaches ImageLoader. The placeholder is centred unscaled instead.
        if (imageUrl.isEmpty()) {
            binding.image.apply {
                scaleType = ImageView.ScaleType.CENTER
                setImageResource(R.drawable.image_default_product_list_big)
            }
        } else {
            ImageLoader.loadImage(
                url = imageUrl,
                imageView = binding.image,
                onFinish = imageListener,
            )
        }
    }

    /**
     * Two banners count as the same content only when equals holds.
     */
    class CurrentCallback : BaseAdapterDiff.DiffCallback<HomepageBanner>() {
        override fun isSameContent(
            oldModel: HomepageBanner,
            newModel: HomepageBanner,
        ): Boolean = oldModel == newModel
    }

    class ViewHolder(binding: ItemTopBannerBinding) : BaseViewHolder<ItemTopBannerBinding>(binding)

}
