/*
 * Shows catalog products as short cards with favorite, cart, subscribe and notify controls,
 * forwarding each tap with the GAEvents.Source given at construction. A full bind draws the whole
 * card. Binds with a ProductUpdateType payload redraw only the favorite icon and/or the button
 * area through updateButtons. setFavorites and setSubscriptions swap in new code sets and refresh
 * only the rows whose codes changed, and notifyProductUpdated does the same for one product.
 * localCart is read on every button refresh to decide the in-cart state.
 */
package com.alvatra.views.impl.adapters

import android.animation.Animator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.alvatra.GAEvents
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.LocalCart
import com.alvatra.models.contract.data.gate.FavoriteCodes
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.ProductAxapta
import com.alvatra.models.contract.data.gate.SubscriptionCodes
import com.alvatra.models.contract.data.screenhelper.ProductUpdateType
import com.alvatra.modules.base.databinding.ItemProductShortCardBinding
import com.zaldelin.R

open class ProductsShortAdapter(
    val source: GAEvents.Source,
    private val onProductClick: (Product, GAEvents.Source) -> Unit,
    val onFavoriteClick: (Product, GAEvents.Source) -> Unit,
    val onCartClick: (Product, Int, GAEvents.Source) -> Unit,
    val onSubscribeClick: (Product, GAEvents.Source) -> Unit,
    val onNotifyClick: (Product, GAEvents.Source) -> Unit,
    private val priceWithTaxProvider: () -> Boolean
) : BaseAdapterDiff<Product, ProductsShortAdapter.ViewHolder>(ProductsShortAdapter.CurrentCallback()) {

    /**
     * Changed only through setFavorites and setSubscriptions, which also notify the rows whose
     * codes differ.
     */
    private var favoriteCodes: FavoriteCodes? = null
    private var subscriptionCodes: SubscriptionCodes? = null
    /**
     * Public and not observed, so setting it refreshes nothing. updateButtons reads it, so a new
     * cart shows only on the next full or payload bind.
     */
    var localCart: LocalCart? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = getItem(position)
        // Stored so the animation listener set up in onCreateViewHolder can reach the product this
        // holder currently shows.
        holder.product = product
        val binding = holder.binding

        val nameText = binding.nameText
        val productImage = binding.productImage

        nameText.text = product.displayName

        if (product.imagePrime == null) {
            productImage.scaleType = ImageView.ScaleType.CENTER
            productImage.setImageResource(R.drawable.image_default_product_list)
        } else {
            ImageLoader.loadImage(product.imagePrime?.urlSafe, productImage)
        }

        binding.priceText.text = product.formattedPrice(priceWithTaxProvider()).redPrice
        binding.favoriteIcon.isSelected = favoriteCodes?.isInFavorites(product) ?: false
        // Passes false, so a full bind never plays the add-to-cart animation.
        updateButtons(holder, product, false)
        binding.virtualIcon.visibility = if (product.isVirtual) View.VISIBLE else View.GONE
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val binding = holder.binding

        // An empty payload list means a full redraw.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val product = getItem(position)
            // Only the last payload is applied. For example, a merged [FAVORITE, CART_ANIMATION]
            // runs just the button update.
            val cartFavoriteUpdate = payloads.last()

            when (cartFavoriteUpdate) {
                ProductUpdateType.FAVORITE -> {
                    binding.favoriteIcon.isSelected = favoriteCodes?.isInFavorites(product) ?: false
                }
                ProductUpdateType.CART_FAVORITE_NO_ANIMATION-> {
                    binding.favoriteIcon.isSelected = favoriteCodes?.isInFavorites(product) ?: false
                    // The payload here is CART_FAVORITE_NO_ANIMATION, so this comparison is false
                    // and no animation plays.
                    updateButtons(holder, product, cartFavoriteUpdate == ProductUpdateType.CART_ANIMATION)
                }
                else -> updateButtons(holder, product, cartFavoriteUpdate == ProductUpdateType.CART_ANIMATION)
            }
        }
    }

    // Syncs cart, subscription and loading state of the item's buttons
    private fun updateButtons(holder: ProductsShortAdapter.ViewHolder, product: Product, withAnimation: Boolean) {
        // Writes the cart state back into the list item itself. A null localCart marks the item as
        // not in the cart.
        product.inCart = localCart?.inCart(product) ?: false

        val virtual = product.isVirtual
        // Example: a CART_ANIMATION payload for an available, non-virtual product now in the cart
        // makes this true. showCartIcons then becomes false, so the icon and badge are hidden, and
        // productAnimation is shown and played until its end listener brings the icon back.
        val addToCartWithAnimation = withAnimation && product.inCart && !virtual
        val addingToCart = product.isLoading && !virtual
        val available = product.isAvailable
        val canSubscribe = product.canSubscribe
        val isSubscribed = subscriptionCodes?.isSubscribed(product) ?: false
        // The cart icon is hidden while the item is loading, while the animation plays, and always
        // for virtual products.
        val showCartIcons = !addingToCart && !addToCartWithAnimation && !virtual

        with(holder.binding) {
            addToCartIcon.isEnabled = available || canSubscribe
            addToCartIcon.visibility = if (showCartIcons) View.VISIBLE else View.GONE
            addToCartButton.visibility = if (!canSubscribe && !virtual) View.VISIBLE else View.GONE
            addToCartButton.isEnabled = available && !addingToCart
            subscribeView.visibility = if (canSubscribe && !virtual) View.VISIBLE else View.GONE
            subscribeView.isEnabled = !addingToCart
            addToCartProgress.visibility = if (addingToCart) View.VISIBLE else View.GONE
            // The badge shows either the unavailable mark (neither available nor subscribable) or
            // the subscribed check (subscribable and subscribed), never while the cart icon is
            // hidden.
            unavailableBadge.visibility =
                if (showCartIcons && (!available && !canSubscribe || isSubscribed && canSubscribe)) View.VISIBLE else View.GONE
            productAnimation.visibility = if (!addingToCart && addToCartWithAnimation) View.VISIBLE else View.GONE

            if (addToCartWithAnimation) {
                productAnimation.playAnimation()
            }
            // Virtual products stop here, after every cart view was hidden above, so no drawables
            // are set for them.
            if (virtual) return

            // Bell for subscribable products, plus-one for an available product already in the
            // cart, otherwise the cart selector. For example, a product in the cart but
            // unavailable falls through to the cart selector.
            val addToCartIconRes = if (canSubscribe) {
                R.drawable.ic_bell_round
            } else if (product.inCart && available) {
                R.drawable.ic_plus_one
            } else {
                R.drawable.selector_cart_black
            }
            addToCartIcon.setImageDrawable(root.context.getDrawable(addToCartIconRes))

            val badgeIconRes = if (isSubscribed && canSubscribe) {
                R.drawable.ic_check_in_circle
            } else {
                R.drawable.ic_not_available
            }
            unavailableBadge.setImageResource(badgeIconRes)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemProductShortCardBinding.inflate(inflater, parent)
        val holder = ViewHolder(binding)

        // Starts empty, so an animation end before the first bind returns early in the listener.
        holder.product = null

        with(holder.binding) {
            // Clears any listeners first so only the one added below remains on this animation
            // view.
            productAnimation.removeAllAnimatorListeners()
            productAnimation.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // Reads the product stored by the latest full bind, so a recycled holder
                    // restores the views for the item it now shows.
                    val productToAdd = holder.product ?: return
                    holder.binding.productAnimation.visibility = View.GONE
                    holder.binding.addToCartIcon.visibility = View.VISIBLE
                    // Here visibility depends on availability alone.
                    holder.binding.unavailableBadge.visibility =
                        if (!productToAdd.isAvailable) View.VISIBLE else View.GONE
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            addToCartButton.setOnClickListener {
                with(holder) {
                    // Position is read at tap time because holders are reused. NO_POSITION means
                    // the row is no longer bound to an item, and the tap is dropped.
                    if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    val product = getItem(adapterPosition)
                    // The product's own quantity field is passed along as the amount.
                    onCartClick(product, product.quantity, source)
                }
            }
            favoritesButton.setOnClickListener {
                with(holder) {
                    if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    val product = getItem(adapterPosition)
                    onFavoriteClick(product, source)
                }
            }
            clickArea.setOnClickListener {
                with(holder) {
                    if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    val product = getItem(adapterPosition)
                    onProductClick(product, source)
                }
            }
            subscribeView.setOnClickListener {
                with(holder) {
                    if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    val product = getItem(adapterPosition)
                    // Taps on products that cannot be subscribed do nothing. Available ones go to
                    // onSubscribeClick, unavailable ones to onNotifyClick.
                    if (product.canSubscribe) {
                        if (product.isAvailable) {
                            onSubscribeClick(product, source)
                        } else {
                            onNotifyClick(product, source)
                        }
                    }
                }
            }
        }
        return holder
    }

    class CurrentCallback : BaseAdapterDiff.DiffCallback<Product>() {
        override fun isSameContent(oldItem: Product, newItem: Product): Boolean {
            // Identity is the product code alone, so two entries with one code count as the same
            // item.
            return oldItem.code == newItem.code
        }
    }

    class ViewHolder(binding: ItemProductShortCardBinding) : BaseViewHolder<ItemProductShortCardBinding>(binding) {
        var product: Product? = null
    }

    /**
     * The old and new code lists are both taken before the field is replaced, so rows whose
     * favorite state flipped can still be found. A null set acts as an empty list.
     */
    fun setFavorites(newFavorite: FavoriteCodes?) {
        val oldCodes = favoriteCodes?.data ?: emptyList()
        val newCodes = newFavorite?.data ?: emptyList()
        favoriteCodes = newFavorite
        notifyChangedByCodes(oldCodes, newCodes)
    }

    /**
     * Works like setFavorites. The rows it notifies redraw their buttons, where the subscription
     * state is shown.
     */
    fun setSubscriptions(newSubscriptions: SubscriptionCodes?) {
        val oldCodes = subscriptionCodes?.data ?: emptyList()
        val newCodes = newSubscriptions?.data ?: emptyList()
        subscriptionCodes = newSubscriptions
        notifyChangedByCodes(oldCodes, newCodes)
    }

    // Refreshes the items whose codes appear in only one of the two lists
    protected fun notifyChangedByCodes(oldCodes: List<ProductAxapta>, newCodes: List<ProductAxapta>) {
        val items = currentList
        // List minus keeps order and compares ProductAxapta with equals. With old [A, B] and new
        // [B, C], addedCodes is [A] and removedCodes is [C], and B's row is not touched.
        val addedCodes = oldCodes - newCodes.toSet()
        val removedCodes = newCodes - oldCodes.toSet()

        addedCodes.forEach { added ->
            val product = items.find { it.axaptaCode == added.code } ?: return@forEach
            val i = items.indexOf(product)
            // This payload redraws both the favorite icon and the buttons, so one call covers
            // favorite and subscription changes alike.
            if (i > -1) notifyItemChanged(i, ProductUpdateType.CART_FAVORITE_NO_ANIMATION)
        }

        removedCodes.forEach { removed ->
            val product = items.find { it.axaptaCode == removed.code } ?: return@forEach
            val i = items.indexOf(product)
            if (i > -1) notifyItemChanged(i, ProductUpdateType.CART_FAVORITE_NO_ANIMATION)
        }
    }

    fun notifyProductUpdated(updated: Product, type: ProductUpdateType) {
        // A super product is looked up by its selected variant's code, falling back to its own
        // code when no variant is selected. Other products use their own code.
        val code = if (!updated.isSuper) updated.axaptaCode
        else {
            val variantCode = updated.selectedVariant?.axaptaCode
            if (variantCode == null) updated.axaptaCode else variantCode
        }

        // Only the first row with that code is refreshed, and nothing happens when no row matches.
        val product = currentList.find { it.axaptaCode == code } ?: return
        val i = currentList.indexOf(product)
        // The type becomes the payload, so it selects which partial redraw the payload bind
        // performs.
        if (i > -1) notifyItemChanged(i, type)
    }
}
