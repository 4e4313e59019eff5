/*
 * Shows rejected gift order entries in a list, each with a way to restore the gift.
 * onCreateViewHolder inflates the inner or the full cart layout depending on isInner, ViewHolder
 * looks up its views by id, and onBindViewHolder fills them. An entry whose entries list is
 * non-empty is drawn as a set, and its child entries are bound by a nested RejectedGiftAdapter
 * with isInner true. Any other entry is drawn as a single product with its quantity controls, full
 * price and date hidden. Favourite taps and restore taps go to the constructor callbacks, which
 * nested adapters share.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.BaseAdapterDiff
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.zaldelin.arch.views.impl.utils.ImageLoader
import com.braretra.databinding.ItemProductCartBinding
import com.braretra.databinding.ItemProductInnerCartBinding
import com.braretra.models.contract.data.FormattedPrice
import com.braretra.models.contract.data.gate.AbstractOrderEntry
import com.braretra.models.contract.data.gate.Product
import com.braretra.models.contract.data.isInFavorites
import com.braretra.utils.refillViews
import com.braretra.utils.setVisible

/**
 * isInner selects the layout and decides whether back-to-cart is shown. hasPriceLimit defaults to
 * a lambda returning false, and here it is only passed on to nested adapters.
 */
class RejectedGiftAdapter(
	private val isInner: Boolean = false,
	private val setInFavorites: (Product, Boolean) -> Unit,
	private val onRestoreGiftClick: (productId: String?, promotionCode: String?) -> Unit,
	private val hasPriceLimit: () -> Boolean = { false }
) : BaseAdapterDiff<AbstractOrderEntry, RejectedGiftAdapter.ViewHolder>(CurrentCallback()) {
	
	// Views are looked up by id on binding.root rather than through typed binding fields, so one
	// holder type serves both the inner and the full cart binding.
	class ViewHolder(binding: ViewBinding) : BaseViewHolder<ViewBinding>(binding) {
		
		val productTitle: TextView = binding.root.findViewById(R.id.tv_title_product_cart)
		val art2: TextView = binding.root.findViewById(R.id.tv_art_cart)
		val productImage: AppCompatImageView = binding.root.findViewById(R.id.iv_product_cart)
		/**
		 * Captures the layout's own scale type at creation, so a bind can restore it after an
		 * earlier bind on this recycled holder set CENTER for the placeholder.
		 */
		val productImageScaleType: ImageView.ScaleType = productImage.scaleType
		val inFavoritesButton: AppCompatImageButton = binding.root.findViewById(R.id.ib_in_favorites_cart)
		val goToProductHelper: View = binding.root.findViewById(R.id.v_go_to_product_helper)
		
		val separator: View = binding.root.findViewById(R.id.separator_cart)
		
		val availablePromosGroup: ConstraintLayout = binding.root.findViewById(R.id.g_available_promos_item)
		val availablePromo: TextView = binding.root.findViewById(R.id.tv_available_promo_item)
		
		val applyPromosGroup: ConstraintLayout = binding.root.findViewById(R.id.g_apply_promos_item)
		val applyPromo: TextView = binding.root.findViewById(R.id.tv_apply_promo_item)
		
		val yourPrice: TextView = binding.root.findViewById(R.id.tv_your_price)
		val price: TextView = binding.root.findViewById(R.id.tv_price)
		val labelPrice: TextView = binding.root.findViewById(R.id.tv_label_price)
		val points: TextView = binding.root.findViewById(R.id.tv_points)
		val quantity: TextView = binding.root.findViewById(R.id.tv_quantity)
		
		val backToCart: TextView = binding.root.findViewById(R.id.tv_back_to_cart)
		val reduceButton: AppCompatImageView = binding.root.findViewById(R.id.iv_reduce)
		val increaseButton: AppCompatImageView = binding.root.findViewById(R.id.iv_increase)
		val backBottom: View = binding.root.findViewById(R.id.v_back_bottom_cart)
		
		val quantityWithDate: Group = binding.root.findViewById(R.id.g_quantity_with_date)
		private val date: TextView = binding.root.findViewById(R.id.tv_date)
		
		val productInner: ConstraintLayout = binding.root.findViewById(R.id.product_inner_cart)
		
		// The following views exist only in some layouts, so they are not checked for null here
		val containerItem = binding.root.findViewById<FrameLayout>(R.id.container_item_cart)
		
		val containerSet = binding.root.findViewById<LinearLayout>(R.id.container_set)
		
		val containerSetItem = binding.root.findViewById<LinearLayout>(R.id.container_set_item_cart)
		
		val setTitle = binding.root.findViewById<TextView>(R.id.tv_title_set_cart)
		val setArt = binding.root.findViewById<TextView>(R.id.tv_art_set_cart)
		val setQuantity = binding.root.findViewById<TextView>(R.id.tv_quantity_set)
		val backToCartSet = binding.root.findViewById<TextView>(R.id.tv_back_to_cart_set)
		
	}
	
	// Reads isInFavorites() when it is called, so calling it again right after setInFavorites
	// shows the state after the toggle.
	private fun updateFavoriteIcon(item: AbstractOrderEntry, holder: ViewHolder) {
		holder.inFavoritesButton.setImageResource(
			if (item.product.isInFavorites())
				R.drawable.ic_heart_black_selected
			else
				R.drawable.ic_heart_black_normal
		)
	}
	
	override fun onBindViewHolder(
		holder: ViewHolder,
		position: Int
	) {
		val item = getItem(position)
		// isSet is true when entries is null or empty, so the branch below draws the set layout
		// only when child entries exist.
		val isSet = item.entries.isNullOrEmpty()
		if (!isSet) {
			setVisible(holder.containerItem, false)
			setVisible(holder.containerSet, true)
			setVisible(holder.backToCartSet, true)
			// The first child supplies the set's title, art, quantity and restore data; index 0
			// exists because the list is non-empty in this branch.
			val set = item.entries[0]
			holder.setTitle.text = set.productSet?.displayName
			holder.setArt.text = String.format(
				holder.binding.root.resources.getString(R.string.label_art),
				set.productSet?.art
			)
			holder.setQuantity.text =
				String.format(
					holder.binding.root.resources.getString(R.string.label_quantity),
					"${set.productSetQuantity!!.toInt()}"
				)
			// A restore is sent only when the first child has a promotionCode, using that child's
			// product code.
			holder.backToCartSet.setOnClickListener {
				if (set.promotionCode != null) onRestoreGiftClick(set.product.code, set.promotionCode)
			}
			
			// A fresh nested adapter is built on every bind. isInner true makes the children
			// inflate the inner layout and hide their back buttons, and the shared callbacks send
			// their actions to the same handlers.
			val adapter = RejectedGiftAdapter(
				isInner = true,
				setInFavorites = setInFavorites,
				onRestoreGiftClick = onRestoreGiftClick,
				hasPriceLimit = hasPriceLimit
			)
			adapter.setData(item.entries)
			refillViews(adapter, holder.containerSetItem)
		} else {
			// A top-level single row is dimmed to alpha 0.5 and offers back-to-cart; a row inside
			// a set hides both back views.
			if (!isInner) {
				setVisible(holder.containerItem, true)
				holder.productInner.alpha = 0.5f
				setVisible(holder.backToCart, true)
				setVisible(holder.containerSet, false)
			} else {
				setVisible(holder.backToCart, false)
				setVisible(holder.backBottom, false)
			}
			holder.productTitle.text = item.product.displayName
			holder.art2.text =
				String.format(
					holder.binding.root.resources.getString(R.string.label_art),
					item.product.art
				)
			
			// A missing cart image shows the default drawable centred; otherwise the captured
			// scale type is put back before loading the URL.
			val image = item.product.imageCart
			if (image == null) {
				holder.productImage.scaleType = ImageView.ScaleType.CENTER
				holder.productImage.setImageResource(R.drawable.image_default_product_list)
			} else {
				holder.productImage.scaleType = holder.productImageScaleType
				ImageLoader.loadImage(image.urlSafe, holder.productImage)
			}
			
			
			updateFavoriteIcon(
				item = item,
				holder = holder
			)
			holder.inFavoritesButton.setOnClickListener {
				
				val product = item.product
				
				setInFavorites(product, product.inFavourites)
				updateFavoriteIcon(item, holder)

			}
			holder.goToProductHelper.isEnabled = false
			
			// All three promo views are hidden first and then exactly one is shown. A non-blank
			// promotionCode shows the applied description; otherwise a promoShield shows its name;
			// otherwise the separator is shown. For example, a null promotionCode with a
			// promoShield shows the available-promo group.
			setVisible(holder.availablePromosGroup, false)
			setVisible(holder.applyPromosGroup, false)
			setVisible(holder.separator, false)
			
			if (item.promotionCode.isNullOrBlank().not()) {
				setVisible(holder.applyPromosGroup, true)
				holder.applyPromo.text = item.promotionDescription
			} else if (item.product.promoShield != null) {
				setVisible(holder.availablePromosGroup, true)
				holder.availablePromo.text = item.product.promoShield!!.name
			} else {
				setVisible(holder.separator, true)
			}
			
			// Only redPrice is displayed, because the label and the regular price are hidden just
			// below.
			val price = FormattedPrice.createFromOrder(item)
			holder.yourPrice.text = price.redPrice
			
			setVisible(holder.labelPrice, false)
			setVisible(holder.price, false)
			
			holder.points.text = item.points?.formattedValue
			
			// INVISIBLE hides the quantity buttons but keeps their space in the layout.
			holder.reduceButton.visibility = View.INVISIBLE
			holder.increaseButton.visibility = View.INVISIBLE
			setVisible(holder.quantityWithDate, false)
			setVisible(holder.quantity, false)
			
			// Same restore rule as for sets: no promotionCode means the tap does nothing.
			holder.backToCart.setOnClickListener {
				if (item.promotionCode != null) onRestoreGiftClick(item.product.code, item.promotionCode)
			}
			
		}
		
	}
	
	// The layout depends on the adapter's isInner flag, not on viewType, so each adapter inflates
	// a single layout.
	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): ViewHolder {
		val binding =
			if (isInner)
				ItemProductInnerCartBinding.inflate(LayoutInflater.from(parent.context), parent, false)
			else
				ItemProductCartBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		val holder = ViewHolder(binding)
		
		return holder
	}
	
	// compareContents returns true whenever pk matches, whatever the other fields hold.
	class CurrentCallback : DiffCallback<AbstractOrderEntry>() {
		override fun compareContents(
			oldItem: AbstractOrderEntry,
			newItem: AbstractOrderEntry
		) = oldItem.pk == newItem.pk
	}
}
