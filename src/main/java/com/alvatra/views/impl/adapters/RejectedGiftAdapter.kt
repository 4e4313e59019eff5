/*
 * Shows order entries as dimmed cart rows whose only actions are a favorite toggle and a
 * back-to-cart link, with the quantity controls hidden. onCreateViewHolder inflates the cart item
 * layout, the ViewHolder resolves every child view once by id, and onBindViewHolder fills those
 * cached views from an AbstractOrderEntry. Taps go to the two EntryListener callbacks passed in,
 * and the DiscountProvider is called on each bind so its result can be passed into price
 * formatting. Rows are diffed through CurrentCallback, which bases content equality on the entry
 * pk.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.FormattedPrice
import com.alvatra.models.contract.data.gate.AbstractOrderEntry
import com.alvatra.models.contract.data.isInFavorites
import com.alvatra.modules.cart.databinding.ItemProductCartBinding
import com.alvatra.utils.setVisible
import com.zaldelin.R
import unnamed.DiscountProvider
import unnamed.EntryListener
import unnamed.findInBinding

class RejectedGiftAdapter(
	val favoriteListener: EntryListener,
	val productListener: EntryListener,
	val withDiscountProvider: DiscountProvider
) : BaseAdapterDiff<AbstractOrderEntry, RejectedGiftAdapter.ViewHolder>(
	CurrentCallback()
) {

	/**
	 * Caches every child view that the bind step touches, so id lookups happen once per holder
	 * instead of on each bind.
	 */
	class ViewHolder(binding: ViewBinding) :
		BaseViewHolder<ViewBinding>(binding) {

		val titleView: TextView
		val artView: TextView
		val productImageView: AppCompatImageView
		val favoriteButton: AppCompatImageButton
		val goToProductHelper: View
		val separatorView: View
		val promoLayout: ConstraintLayout
		val promoTextView: TextView
		val yourPriceView: TextView
		val priceView: TextView
		val priceLabelView: TextView
		val pointsView: TextView
		val quantityView: TextView
		val backToCartView: TextView
		val reduceButton: AppCompatImageView
		val increaseButton: AppCompatImageView
		val quantityGroup : Group

		val innerLayout:ConstraintLayout
		val containerLayout: FrameLayout


		/**
		 * Each lookup is cast with as or asserted with !!, so a layout that lacks one of these
		 * ids, or holds a view of another type there, throws while the holder is created rather
		 * than during binding.
		 */
		init {
			titleView = findInBinding(binding, R.id.tv_title_product_cart) as TextView
			artView = findInBinding(binding, R.id.tv_art_cart) as TextView
			productImageView = findInBinding(binding, R.id.iv_product_cart) as AppCompatImageView
			favoriteButton = findInBinding(binding, R.id.ib_in_favorites_cart) as AppCompatImageButton
			goToProductHelper = findInBinding(binding, R.id.v_go_to_product_helper)!!
			separatorView = findInBinding(binding, R.id.separator_cart)!!
			promoLayout = findInBinding(binding, R.id.g_apply_promos_item) as ConstraintLayout
			promoTextView = findInBinding(binding, R.id.tv_apply_promo_item) as TextView
			yourPriceView = findInBinding(binding, R.id.tv_your_price) as TextView
			priceView = findInBinding(binding, R.id.tv_price) as TextView
			priceLabelView = findInBinding(binding, R.id.tv_label_price) as TextView
			pointsView = findInBinding(binding, R.id.tv_points) as TextView
			quantityView = findInBinding(binding, R.id.tv_quantity) as TextView
			backToCartView = findInBinding(binding, R.id.tv_back_to_cart) as TextView
			reduceButton = findInBinding(binding, R.id.iv_reduce) as AppCompatImageView
			increaseButton = findInBinding(binding, R.id.iv_increase) as AppCompatImageView
			quantityGroup = findInBinding(binding, R.id.g_quantity_with_date) as Group
			val dateView = findInBinding(binding, R.id.tv_date) as TextView

			innerLayout = findInBinding(binding, R.id.product_inner_cart) as ConstraintLayout
			containerLayout = binding.root.findViewById<FrameLayout>(R.id.container_item_cart)!!
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		return ViewHolder(
			ItemProductCartBinding.inflate(LayoutInflater.from(parent.context), parent)
		)
	}

	/**
	 * Visibility, text and listeners are set on every bind, whether shown or hidden, because
	 * holders are reused and would otherwise keep state from the row they showed before.
	 */
	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		with(holder) {
			val item = getItem(position)
			containerLayout.setVisible(true)
			innerLayout.alpha=0.5f
			backToCartView.setVisible(true)
			titleView.text = item.product.displayName
			artView.text =
				holder
					.binding
					.root
					.resources
					.getString(R.string.label_art)
					.format(item.product.art)
			// With no cart image, the view is centered and given the default product drawable;
			// otherwise the image URL is loaded into it.
			item.product.imageCart?.let {
				ImageLoader.loadImage(it.urlSafe, productImageView)
			} ?: productImageView.run {
				scaleType = ImageView.ScaleType.CENTER
				setImageResource(R.drawable.image_default_product_list)
			}

			favoriteButton.setImageResource(
				if (item.product.isInFavorites) R.drawable.ic_heart_black_selected else R.drawable.ic_heart_black_normal
			)
			favoriteButton.setOnClickListener {
				favoriteListener(item)
			}
			// The product helper is disabled, so it stops handling taps on these rows.
			goToProductHelper.isEnabled = false

			// Both views are hidden first and then exactly one is shown. A non-blank promotion
			// code reveals the promo layout with its description, and a blank or null code shows
			// the separator instead.
			promoLayout.setVisible(false)
			separatorView.setVisible(false)

			item.promotionCode?.let { promoCode ->
				if (promoCode.isNotBlank()) {
					promoLayout.setVisible(true)
					promoTextView.text = item.promotionDescription
				} else {
					separatorView.setVisible(true)
				}
			} ?: run {
				separatorView.setVisible(true)
			}

			// The discount provider is queried on each bind, so any change in its answer shows the
			// next time a row is bound. Only the red price from the result is displayed; the
			// regular price and its label are hidden.
			val price = FormattedPrice.createFromOrder(
				item,
				true,
				withDiscountProvider()
			)

			yourPriceView.text = price.redPrice
			priceLabelView.setVisible(false)
			priceView.setVisible(false)
			pointsView.text = item.points?.formattedValue
			// INVISIBLE hides the quantity buttons but keeps their space in the layout.
			reduceButton.visibility = View.INVISIBLE
			increaseButton.visibility = View.INVISIBLE
			quantityGroup.setVisible(false)
			quantityView.setVisible(false)
			backToCartView.setOnClickListener {
				productListener(item)
			}
		}
	}

	/**
	 * Content equality rests on pk alone: two entries with the same pk but a different price or
	 * favorite state compare as the same content.
	 */
	class CurrentCallback : BaseAdapterDiff.DiffCallback<AbstractOrderEntry>() {
		override fun isSameContent(oldItem: AbstractOrderEntry, newItem: AbstractOrderEntry): Boolean {
			return oldItem.pk == newItem.pk
		}
	}

}
