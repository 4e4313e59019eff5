package com.alvatra.views.impl.adapters.singles

import android.widget.ImageView

import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.BannerDeeplink
import com.alvatra.modules.products.databinding.ItemPromoRulesBannerBinding
import com.zaldelin.R

import unnamed.AdapterClickListener
import unnamed.ItemClickFunction
import unnamed.OnPromoBannerClick

/**
 * Адаптер баннера с правилами акции.
 */
class PromoRulesBannerAdapter(
	val onBannerClick: OnPromoBannerClick,
) : SingleViewAdapter<ItemPromoRulesBannerBinding>(ItemClickFunction(13.toByte())) {

	/**
	 * A null banner shows the default product image and disables the click.
	 */
	var banner: BannerDeeplink? = null

	override fun onBind() {
		val item = banner
		if (item != null) {
			// A loaded image fills the view with CENTER_CROP. The placeholder uses CENTER, so it
			// is shown unscaled.
			requireBinding().ivBanner.scaleType = ImageView.ScaleType.CENTER_CROP
			ImageLoader.load(
				imageUrl = item.imageUrl,
				view = requireBinding().ivBanner
			)
		} else {
			requireBinding().ivBanner.scaleType = ImageView.ScaleType.CENTER
			requireBinding().ivBanner.setImageResource(R.drawable.image_default_product_list)
		}
		// Clicks are enabled only when a banner exists and its deeplink is not blank.
		requireBinding().containerBanner.isEnabled = !banner?.deeplink.isNullOrBlank()
	}

	override fun setupViews() {
		// The base setup runs before this listener is attached.
		super.setupViews()
		requireBinding().containerBanner.setOnClickListener(AdapterClickListener(20.toByte(), this))
	}
}
