/*
 * Shows one category banner image and sends its deeplink to onBannerClick when b is tapped. The
 * caller sets banner and then triggers unbindView to refresh the view.
 */
package com.alvatra.views.impl.adapters.singles

import android.widget.ImageView
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.BannerDeeplink
import com.alvatra.modules.products.databinding.ItemBannerCategoryBinding
import com.zaldelin.R
import unnamed.BannerClickHandler

class CategoryBannerAdapter(
    val onBannerClick: BannerClickHandler
) : SingleViewAdapter<ItemBannerCategoryBinding>(ItemBannerCategoryBinding::inflate) {

    var banner: BannerDeeplink? = null

    override fun unbindView() {
        // A null banner gives the image_default_product_list drawable, centered without cropping.
        banner?.let { bannerModel ->
            binding.c.scaleType = ImageView.ScaleType.CENTER_CROP
            ImageLoader.loadImage(bannerModel.imageUrl, binding.c)
        } ?: let {
            binding.c.scaleType = ImageView.ScaleType.CENTER
            binding.c.setImageResource(R.drawable.image_default_product_list)
        }

        // b is enabled when the deeplink has a non-blank value. A null, empty or whitespace-only
        // value, such as a single space, disables it.
        binding.b.isEnabled = !banner?.deeplink.isNullOrBlank()
    }

    override fun bindView() {
        super.bindView()
        binding.b.setOnClickListener {
            banner?.deeplink?.let { link -> onBannerClick(link) }
        }
    }

}
