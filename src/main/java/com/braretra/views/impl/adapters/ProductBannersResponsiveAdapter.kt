/*
 * Shows a list of responsive homepage banners, one image per row, and reports taps back to the
 * caller. Each holder is made by inflating the banner item binding without attaching it to the
 * parent. Binding then loads the banner's first media URL into the image and wires the click area
 * to the listener given at construction.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zaldelin.arch.views.impl.adapters.BaseAdapter
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.zaldelin.arch.views.impl.utils.ImageLoader
import com.braretra.databinding.ItemProductBannerResponsiveBinding
import com.braretra.models.contract.data.gate.HomepageResponsiveBanner

class ProductBannersResponsiveAdapter(
    items: List<HomepageResponsiveBanner>,
    private val itemClickListener: (HomepageResponsiveBanner, Int) -> Unit,
) : BaseAdapter<HomepageResponsiveBanner, ProductBannersResponsiveAdapter.ViewHolder>(items) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemProductBannerResponsiveBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val banner = items[position]

        // An empty media list gives a null URL, which is still passed to the loader.
        val imageUrl = banner.media.firstOrNull()?.urlSafe
        ImageLoader.load(imageUrl, holder.binding.image)

        holder.binding.clickArea.setOnClickListener { itemClickListener(banner, position) }
    }

    class ViewHolder(binding: ItemProductBannerResponsiveBinding)
        : BaseViewHolder<ItemProductBannerResponsiveBinding>(binding)
}
