/*
 * Shows one promo rules banner image and forwards taps on it to onBannerClick. unbindView draws
 * the current banner, or a default image when there is none, and enables the container only when
 * the banner has a non-blank deeplink. bindView installs the click handler.
 */
package com.alvatra.views.impl.adapters.singles

import android.widget.ImageView

import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.BannerDeeplink
import com.alvatra.modules.products.databinding.ItemPromoRulesBannerBinding
import com.zaldelin.R

import unnamed.ItemClickFunction
import unnamed.OnPromoBannerClick

/**
 * Адаптер баннера с правилами акции.
 */
class PromoRulesBannerAdapter(
	val onBannerClick: OnPromoBannerClick,
) : SingleViewAdapter<ItemPromoRulesBannerBinding>(ItemClickFunction(13.toByte())) {

	/**
	 * A null value means no banner; unbindView then shows the default product image.
	 */
	var banner: BannerDeeplink? = null

	override fun unbindView() {
		val item = banner
		if (item != null) {
			// CENTER_CROP is set before loading the banner image. The fallback branch sets CENTER
			// again, because a recycled view may still carry the crop mode.
			binding.ivBanner.scaleType = ImageView.ScaleType.CENTER_CROP
			ImageLoader.loadImage(
				url = item.imageUrl,
				imageView = binding.ivBanner
			)
		} else {
			binding.ivBanner.scaleType = ImageView.ScaleType.CENTER
			binding.ivBanner.setImageResource(R.drawable.image_default_product_list)
		}
		// With no banner, banner?.deeplink is null, so isNullOrBlank is true and the container is
		// disabled. A banner whose deeplink is empty or whitespace disables it too.
		binding.containerBanner.isEnabled = !banner?.deeplink.isNullOrBlank()
	}

	override fun bindView() {
		super.bindView()
		// The click reports the banner bound at that moment; none is reported without a banner.
		binding.containerBanner.setOnClickListener { banner?.let { onBannerClick(it) } }
	}
}
