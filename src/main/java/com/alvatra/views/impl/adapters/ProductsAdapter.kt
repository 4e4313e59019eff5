/*
 * Binds product rows in a diffing list adapter: name, vendor code, image, prices, shields, promo
 * labels, favourite heart and the add-to-cart or subscribe controls. Row clicks go back to the
 * owner through the constructor callbacks, each given the product currently bound to that holder.
 * The owner pushes cart, favourite and subscription state in through onCartUpdated, setFavorites
 * and setSubscriptions. These calls mark only the affected rows as changed, with a
 * ProductUpdateType payload, so the partial bind can refresh just the cart, badge or heart views
 * instead of rebinding the whole row.
 */
package com.alvatra.views.impl.adapters

import android.animation.Animator
import android.graphics.Rect
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.alvatra.GAEvents
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.arch.views.impl.utils.concatSpannable
import com.alvatra.arch.views.impl.utils.getViewRectWithMargin
import com.alvatra.arch.views.impl.utils.strikethrough
import com.alvatra.models.contract.data.LocalCart
import com.alvatra.models.contract.data.gate.FavoriteCodes
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.ProductAxapta
import com.alvatra.models.contract.data.gate.SubscriptionCodes
import com.alvatra.models.contract.data.screenhelper.ProductUpdateType
import com.alvatra.modules.base.databinding.ItemProductBinding
import com.alvatra.utils.populateViews
import com.zaldelin.R

class ProductsAdapter(
	val source: GAEvents.Source,
	val onFavoriteClick: (Product, Boolean) -> Unit,
	val onAddToCartClick: (Product, Boolean, Boolean) -> Unit,
	val onSubscribeClick: (Product, Boolean) -> Unit,
	val onProductClick: (Product, Boolean) -> Unit,
	val onRectReady: (Rect) -> Unit = {},
	val includeTax: () -> Boolean
) : BaseAdapterDiff<Product, ProductsAdapter.ViewHolder>(
	CurrentDiffCallback()
) {
	// When true, the next bind of position 0 reports the on-screen rect of its add-to-cart icon
	// through onRectReady and then clears itself, so the rect is reported once per request.
	var pendingScroll = false
	private var favorites: FavoriteCodes? = null
	/** The favourites that the rows show (ProductItemClickListener reads them). */
	val favoriteCodes: FavoriteCodes? get() = favorites
	// Read in updateProductState to decide whether a subscribable product shows the check badge.
	private var subscriptions: SubscriptionCodes? = null
	// Read on every state update to set Product.inCart, so assigning it directly does not refresh
	// rows; onCartUpdated both stores it and notifies.
	var cart: LocalCart? = null

	// The cart is stored even when shouldUpdate is false or the cart is null, so later binds see
	// it. Only then does it look for a row still waiting on an add.
	fun onCartUpdated(shouldUpdate: Boolean, cart: LocalCart?) {
		this.cart = cart

		if (!shouldUpdate || cart == null) {
			return
		}

		val items = currentList
		// Only the first loading item that is now in the cart is finished per call; any other
		// loading items stay loading until a later call.
		val added = items.filter { item -> item.isLoading }
			.firstOrNull { item -> cart.inCart(item) } ?: return

		added.isLoading = false
		val index = items.indexOf(added)

		if (index > -1) {
			// The CART_ANIMATION payload makes the partial bind run updateProductState with
			// animate set to true, which plays the add animation.
			notifyItemChanged(index, ProductUpdateType.CART_ANIMATION)
		}
	}

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): ViewHolder {
		val binding =
			ItemProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		val holder = ViewHolder(binding)

		binding.laProduct.removeAllAnimatorListeners()
		binding.laProduct.addAnimatorListener(object : Animator.AnimatorListener {
			override fun onAnimationStart(animation: Animator) {
			}

			// Once the add animation ends, the icon comes back and the badge shows only for
			// unavailable products; subscription state is not consulted here.
			override fun onAnimationEnd(animation: Animator) {
				// A holder that has not been bound yet has no product, so the listener does
				// nothing.
				val product = holder.product ?: return

				binding.laProduct.visibility = View.GONE
				binding.ivAddToCart.visibility = View.VISIBLE

				binding.ivBadge.visibility =
					if (!product.isAvailable) View.VISIBLE else View.GONE
			}

			override fun onAnimationCancel(animation: Animator) {
			}

			override fun onAnimationRepeat(animation: Animator) {
			}
		})

		// Listeners are attached once per holder and read holder.product at click time, so a
		// recycled holder reports whatever product it shows now.
		binding.click.setOnClickListener { onProductItemClicked(holder) }
		binding.addToFavorites.setOnClickListener {
			// Passes the state the heart would switch to; the view itself is not toggled here and
			// changes only when setFavorites later notifies the row.
			onFavoriteButtonClick(!binding.addToFavorites.isSelected, holder)
		}
		binding.bAddToCart.setOnClickListener { onAddToCartButtonClick(true, holder) }
		binding.bSubscribe.setOnClickListener { onSubscribeButtonClick(holder) }

		return holder
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val product = getItem(position)
		holder.product = product
		val binding = holder.binding

		val gaName = binding.productName
		val tvPromoProduct = binding.tvPromoProduct
		val shieldsContainer = binding.shieldsContainer
		val blackPriceTextView = binding.blackPriceTextView
		val tvPromoPrice = binding.tvPromoPrice
		val tvDiscount = binding.tvDiscount
		val catalogPriceTextView = binding.catalogPriceTextView
		val image = binding.image
		val title = binding.tvArtProduct
		val tvTitlePriceProduct = binding.tvTitlePriceProduct
		val add_to_favorites = binding.addToFavorites
		val addToCart = binding.ivAddToCart

		gaName.text = product.displayName
		title.text = String.format(
			title.context.getString(R.string.label_vendor_colon),
			product.art
		)

		tvTitlePriceProduct.text =
			tvTitlePriceProduct.context.getString(R.string.label_your_price)

		if (product.imagePrime == null) {
			image.scaleType = ImageView.ScaleType.CENTER
			image.setImageResource(R.drawable.image_default_product_list)
		} else {
			ImageLoader.loadImage(product.imagePrime?.urlSafe, image)
		}

		// includeTax is asked on every bind, so a change in its answer shows only on rows that get
		// rebound.
		val formattedPrice = product.formattedPrice(includeTax())

		binding.priceTextView.text = formattedPrice.redPrice

		val normalPrice = formattedPrice.normalPrice
		val shouldShowBlackText = normalPrice != null

		blackPriceTextView.visibility =
			if (shouldShowBlackText) View.VISIBLE else View.GONE

		if (shouldShowBlackText) {
			blackPriceTextView.text = formattedPrice.normalPrice
		}

		val strikePrice = formattedPrice.strikePrice
		val shouldShowStrike = strikePrice != null
		val isAvailable = product.isAvailable

		catalogPriceTextView.visibility =
			if (shouldShowStrike) View.VISIBLE else View.GONE

		if (strikePrice != null) {
			catalogPriceTextView.text =
				if (product.price?.symbolBeforePrice == true) {
					SpannableString(binding.root.context.getString(R.string.label_mrp))
						.concatSpannable(SpannableString(" "))
						.concatSpannable(strikePrice.strikethrough())
				} else {
					strikePrice.strikethrough()
				}
		}

		shieldsContainer.visibility = if (isAvailable) View.VISIBLE else View.GONE

		// Shields are built only for available products; for unavailable ones the container is
		// hidden and its old children are left as they were.
		if (isAvailable) {
			populateViews(ProductShieldsAdapter(product.allShields), shieldsContainer)
		}

		add_to_favorites.isSelected = favorites?.isInFavorites(product) == true

		updateProductState(product, binding, isAvailable, false)

		if (position == 0 && pendingScroll) {
			pendingScroll = false

			// If the icon already has a valid layout, the rect is reported at once; otherwise a
			// one-shot layout listener waits for the next layout and removes itself before
			// reporting.
			if (addToCart.isLaidOut && !addToCart.isLayoutRequested) {
				onRectReady(getViewRectWithMargin(8f, 8f, addToCart))
			} else {
				addToCart.addOnLayoutChangeListener(object :
					View.OnLayoutChangeListener {
					override fun onLayoutChange(
						v: View,
						left: Int,
						top: Int,
						right: Int,
						bottom: Int,
						oldLeft: Int,
						oldTop: Int,
						oldRight: Int,
						oldBottom: Int
					) {
						v.removeOnLayoutChangeListener(this)

						onRectReady(getViewRectWithMargin(8f, 8f, v))
					}
				})
			}
		}

		// All three promo views are reset first because holders are reused. The when then shows at
		// most one of them, in priority order: a priced promo shield, a promo shield without a
		// price, then the discount text.
		tvDiscount.visibility = View.GONE
		tvPromoPrice.visibility = View.GONE
		tvPromoProduct.visibility = View.GONE

		val promoPrice = product.promoShield?.price?.formattedValue

		when {
			promoPrice != null -> {
				tvPromoPrice.text = promoPrice
				tvPromoPrice.visibility = View.VISIBLE
			}

			product.promoShield != null -> {
				tvPromoProduct.visibility = View.VISIBLE
			}

			product.isShowDiscount -> {
				tvDiscount.text = product.disountText
				tvDiscount.visibility = View.VISIBLE
			}
		}
		binding.ivVirtual.visibility = if (product.isVirtual) View.VISIBLE else View.GONE
	}

	// Sets the cart, subscribe, progress, badge and animation views from the loading, cart,
	// subscription and availability state. For example, with animate true on an available,
	// non-virtual product now in the cart, doAnimation is true, so the icon and badge are hidden,
	// the animation view is shown and played, and its end listener restores the icon.
	private fun updateProductState(
		product: Product,
		binding: ItemProductBinding,
		isAvailable: Boolean,
		animate: Boolean
	) {
		val isLoading = product.isLoading && !product.isVirtual

		val canSubscribe = product.canSubscribe

		val isSubscribed = subscriptions?.isSubscribed(product) == true

		// Writes the cart state back onto the shared Product, and the drawable choice below relies
		// on it.
		product.inCart = cart?.inCart(product) == true

		val doAnimation = animate && product.inCart && !product.isVirtual

		val shouldShow = !isLoading && !doAnimation && !product.isVirtual

		val addToCart = binding.ivAddToCart
		val laProduct = binding.laProduct
		val badge = binding.ivBadge
		val buttonSubscribe = binding.bSubscribe
		val buttonAddToCart = binding.bAddToCart

		addToCart.isEnabled = isAvailable || canSubscribe
		addToCart.visibility = if (shouldShow) View.VISIBLE else View.GONE

		// Posted, so the progress visibility is applied after the current message finishes, later
		// than the other changes here.
		binding.addToCartProgress.post {
			binding.addToCartProgress.visibility =
				if (isLoading) View.VISIBLE else View.GONE
		}

		buttonAddToCart.visibility = if (!product.isVirtual && !canSubscribe)
			View.VISIBLE else View.GONE

		buttonAddToCart.isEnabled = isAvailable && !isLoading

		buttonSubscribe.visibility = if (!product.isVirtual && canSubscribe)
			View.VISIBLE else View.GONE

		buttonSubscribe.isEnabled = !isLoading

		binding.spButton.visibility =
			if (!product.isVirtual) View.VISIBLE else View.GONE

		// The badge appears only when the icon is shown and the product is either unavailable and
		// not subscribable, or subscribable and already subscribed.
		badge.visibility = if (shouldShow && (!isAvailable && !canSubscribe ||
													isSubscribed && canSubscribe)
		) View.VISIBLE else View.GONE

		laProduct.visibility = if (!isLoading && doAnimation)
			View.VISIBLE else View.GONE

		if (doAnimation) {
			laProduct.playAnimation()
		}

		if (!product.isVirtual) {
			// The order matters: subscribable wins over everything, so a subscribable product in
			// the cart still gets the bell rather than the plus-one icon.
			val addToCartDrawable = when {
				canSubscribe -> R.drawable.ic_bell_round
				product.inCart && isAvailable -> R.drawable.ic_plus_one
				product.gift -> R.drawable.selector_gift
				else -> R.drawable.selector_cart_black
			}

			addToCart.setImageDrawable(
				addToCart.context.getDrawable(addToCartDrawable)
			)

			val badgeDrawable = if (isSubscribed && canSubscribe)
				R.drawable.ic_check_in_circle else R.drawable.ic_not_available

			badge.setImageResource(badgeDrawable)
		}
	}

	override fun onBindViewHolder(
		holder: ViewHolder,
		position: Int,
		payloads: MutableList<Any>
	) {
		val binding = holder.binding

		// No payload means a full rebind.
		if (payloads.isEmpty()) {
			onBindViewHolder(holder, position)

			return
		}

		val product = getItem(position)

		// Only the last payload is looked at, so when several updates are merged for one row, the
		// earlier ones are dropped. FAVORITE refreshes only the heart, and any unrecognised
		// payload refreshes the cart state without animation.
		when (payloads.last()) {
			ProductUpdateType.FAVORITE -> {
				binding.addToFavorites.isSelected =
					favorites?.isInFavorites(product) == true
			}

			ProductUpdateType.CART_FAVORITE_NO_ANIMATION -> {
				updateProductState(
					product, binding,
					product.isAvailable, false
				)

				binding.addToFavorites.isSelected =
					favorites?.isInFavorites(product) == true
			}
			else -> {
				updateProductState(
					product, binding,
					product.isAvailable,
					payloads.last() == ProductUpdateType.CART_ANIMATION
				)
			}
		}
	}

	private fun onFavoriteButtonClick(
		isChecked: Boolean,
		holder: ViewHolder
	) {
		val product = holder.product ?: return
		onFavoriteClick(product, isChecked)
	}

	// The callback always gets true as its second argument, and shouldPlayAnimation is true from
	// the only caller.
	private fun onAddToCartButtonClick(
		shouldPlayAnimation: Boolean,
		holder: ViewHolder
	) {
		val product = holder.product ?: return
		onAddToCartClick(product, true, shouldPlayAnimation)
	}

	private fun onSubscribeButtonClick(holder: ViewHolder) {
		val product = holder.product ?: return
		onSubscribeClick(product, true)
	}

	private fun onProductItemClicked(holder: ViewHolder) {
		val product = holder.product ?: return
		onProductClick(product, true)
	}

	// product is set in onBindViewHolder and stays null until the first bind, which is why every
	// click handler returns early on null.
	class ViewHolder(binding: ItemProductBinding) :
		BaseViewHolder<ItemProductBinding>(binding) {
		var product: Product? = null
	}

	class CurrentDiffCallback : BaseAdapterDiff.DiffCallback<Product>() {
		/**
		 * Two products count as the same content when both code and innerId match; other fields,
		 * such as prices, are not compared.
		 */
		override fun isSameContent(first: Product, second: Product): Boolean {

			return first.code == second.code &&
				first.innerId == second.innerId
		}
	}

	// The previous codes are captured before the field is replaced, so only the rows whose
	// favourite state changed are notified.
	fun setFavorites(favorites: FavoriteCodes?) {
		val previous = this.favorites?.data.orEmpty()
		this.favorites = favorites
		updateChangedCodes(previous, favorites?.data.orEmpty())
	}

	fun setSubscriptions(subscriptions: SubscriptionCodes?) {
		val previous = this.subscriptions?.data.orEmpty()
		this.subscriptions = subscriptions
		updateChangedCodes(previous, subscriptions?.data.orEmpty())
	}

	// Notifies the rows whose codes are in only one of the two lists. For example, previous [A, B]
	// and new [B, C] give removed {A} and added {C}, so the rows for A and C are refreshed and B
	// is left alone. For each code, only the first product with that axaptaCode is notified.
	private fun updateChangedCodes(first: List<ProductAxapta>, second: List<ProductAxapta>) {
		val items = currentList
		val removed: Set<ProductAxapta> = first subtract second.toSet()
		val added: Set<ProductAxapta> = second subtract first.toSet()
		for (code in removed) {
			val product = items.firstOrNull { code.code == it.axaptaCode }

			if (product != null) {
				val index = items.indexOf(product)

				if (index > -1) {
					notifyItemChanged(index, ProductUpdateType.CART_FAVORITE_NO_ANIMATION)
				}
			}
		}

		for(code in added) {
			val product = items.firstOrNull { code.code == it.axaptaCode }

			if (product != null) {
				val index = items.indexOf(product)

				if (index > -1) {
					notifyItemChanged(index, ProductUpdateType.CART_FAVORITE_NO_ANIMATION)
				}
			}
		}
	}
}
