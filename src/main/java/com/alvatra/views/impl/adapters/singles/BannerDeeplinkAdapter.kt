/*
 * Shows a tappable banner: a tap on dfbDeplink calls bannerCallback. The image comes from imageUrl
 * through ImageLoader or, for a blank URL, from a bundled placeholder that is centred without
 * scaling.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.modules.expert.databinding.ViewBannerDeeplinkBinding
import com.zaldelin.R
import unnamed.VideoBannerClickAction

/**
 * Адаптер для баннера диплинка из трансляции
 * Зависит от ФУНКЦИЙ
 *
 */
class BannerDeeplinkAdapter(
    val bannerCallback: VideoBannerClickAction,
    val imageUrl: String
) : SingleViewAdapter<ViewBannerDeeplinkBinding>({ parent: ViewGroup ->
    ViewBannerDeeplinkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}) {

    override fun bindView() {
        super.bindView()
        with(binding) {
            dfbDeplink.setOnClickListener {
                bannerCallback.invoke()
            }
            // isBlank covers both an empty URL and one made only of whitespace, so neither reaches
            // ImageLoader.
            if (imageUrl.isBlank()) {
                ivBanner.scaleType = ImageView.ScaleType.CENTER
                ivBanner.setImageResource(R.drawable.image_default_product_list)
            } else {
                // FIT_CENTER scales the loaded image to fit the view while keeping its aspect
                // ratio.
                ImageLoader.loadImage(
                    url = imageUrl,
                    imageView = ivBanner,
                    scaleType = ImageView.ScaleType.FIT_CENTER
                )
            }
        }
    }
}
