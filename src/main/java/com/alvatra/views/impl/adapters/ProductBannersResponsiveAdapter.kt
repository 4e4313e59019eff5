/*
 * Shows each HomepageResponsiveBanner from a fixed list as an image row and reports taps with the
 * banner and its position. onCreateViewHolder inflates the row layout for each holder, and
 * onBindViewHolder loads the first media entry's urlSafe into the image.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import com.alvatra.arch.views.impl.adapters.BaseAdapter
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.HomepageResponsiveBanner
import com.alvatra.modules.expert.databinding.ItemProductBannerResponsiveBinding

class ProductBannersResponsiveAdapter(
    items: List<HomepageResponsiveBanner>,
    private val itemClickListener: (banner: HomepageResponsiveBanner, position: Int) -> Unit,
) : BaseAdapter<HomepageResponsiveBanner, ProductBannersResponsiveAdapter.ViewHolder>(items) {

    class ViewHolder(
        binding: ItemProductBannerResponsiveBinding,
    ) : BaseViewHolder<ItemProductBannerResponsiveBinding>(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemProductBannerResponsiveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val banner = items[position]
        with(holder.binding) {
            // An empty media list passes null to ImageLoader.loadImage.
            ImageLoader.loadImage(banner.media.firstOrNull()?.urlSafe, image)
            // The listener is replaced on every bind and captures the position passed to that
            // bind, not the holder's current adapter position.
            layout.setOnClickListener { itemClickListener(banner, position) }
        }
    }
}
