/*
 * Shows a list of products as cards and passes every user tap to the callbacks given to the
 * constructor, each tagged with the adapter's GAEvents source. Full binds fill a card's name,
 * article, image, prices, shields, promo mark, favorite state and cart state. Cart state comes
 * from a LocalCart snapshot taken from Prefs. That snapshot changes only when onCartUpdated is
 * called, which then rebinds just the cart part of the matching row through the payload overload
 * of onBindViewHolder.
 */
package com.braretra.views.impl.adapters

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.BaseAdapterDiff
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.zaldelin.arch.views.impl.utils.ImageLoader
import com.braretra.GAEvents
import com.braretra.Prefs
import com.braretra.databinding.ItemProductBinding
import com.braretra.models.contract.data.LocalCart
import com.braretra.models.contract.data.gate.Product
import com.braretra.models.contract.data.isInFavorites
import com.braretra.utils.refillViews

class ProductsAdapter(
    private val source: GAEvents.Source,
    private val isPromo : Boolean = false,
    private val promoCode: String? = null,
    private val showPromoAlert: () -> Unit = {},
    private val showProductScreen: (Product, GAEvents.Source) -> Unit,
    private val setInFavorites: (GAEvents.Source, Product, Boolean) -> Unit,
    private val setInCart: (GAEvents.Source, Product) -> Unit
) : BaseAdapterDiff<Product, ProductsAdapter.ViewHolder>(CurrentDiffCallback()) {

    // Read once when the adapter is built. It stays stale until onCartUpdated reloads it. A null
    // cart makes every product count as not in the cart.
    private var localCart: LocalCart? = Prefs.instance.localCart

    private fun handleProductClick(product: Product, view: View) { showProductScreen.invoke(product, source) }

    // The button mirrors product.isInFavorites as it reads after the callback returns, so it shows
    // whatever state the callback left on the product.
    private fun handleFavoriteClick(product: Product, holder: ViewHolder, view: View) {
        setInFavorites.invoke(source, product, !product.isInFavorites)
        holder.binding.addToFavoritesButton.isSelected = product.isInFavorites
    }

    private fun handleAddToCartClick(product: Product, view: View) { setInCart.invoke(source, product) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    // Writes item.inCart back onto the product from the cart snapshot. Out-of-stock items never
    // show the in-cart badge, get a disabled cart icon and show the not-available badge instead.
    private fun bindCartState(item: Product, binding: ItemProductBinding, inStock: Boolean) {
        val inCartLoading = item.inCartLoading
        item.inCart = localCart?.inCart(item) == true

        // While a cart request is loading, the add button is hidden and the progress view takes
        // its place.
        binding.addToCartButton.visibility = if (!inCartLoading) View.VISIBLE else View.GONE

        // The progress visibility is posted to the view's message queue, so it is applied after
        // the current bind pass rather than right away.
        binding.addToCartProgress.post { showCartProgress(binding, inCartLoading) }
        binding.badgeInCart.visibility = if (item.inCart && inStock) View.VISIBLE else View.GONE
        binding.addToCartIcon.isEnabled = inStock
        binding.badgeNotAvailable.visibility = if (inStock) View.GONE else View.VISIBLE
    }

    private fun showCartProgress(binding: ItemProductBinding, inProgress: Boolean) {
        binding.addToCartProgress.visibility = if (inProgress) View.VISIBLE else View.GONE
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = getItem(position)
        val binding = holder.binding

        binding.productName.text = product.displayName
        binding.tvArtProduct.text = binding.tvArtProduct.context.getString(R.string.label_vendor_colon).format(product.art)

        // Gift products get the gift selector icon in place of the cart icon, on the same
        // clickable view.
        binding.addToCartIcon.setImageDrawable(ContextCompat.getDrawable(binding.addToCartIcon.context, if (product.gift) R.drawable.selector_gift else R.drawable.selector_cart_black))
        binding.tvTitlePriceProduct.text = binding.tvTitlePriceProduct.context.getString(R.string.label_your_price)

        // With no main image, a placeholder is shown centered.
        if (product.imagePrime == null) {
            binding.image.scaleType = ImageView.ScaleType.CENTER
            binding.image.setImageResource(R.drawable.image_default_product_list)
        } else {
            ImageLoader.load(product.imagePrime?.urlSafe, binding.image)
        }

        binding.click.setOnClickListener { v -> handleProductClick(product, v) }

        // The red price is always shown. The normal and catalog prices appear only when present,
        // and the catalog price is drawn struck through.
        binding.priceTextView.text = product.formattedPrice.redPrice

        if (product.formattedPrice.normalPrice != null) {
            binding.blackPriceTextView.visibility = View.VISIBLE
            binding.blackPriceTextView.text = product.formattedPrice.normalPrice
        } else
            binding.blackPriceTextView.visibility = View.GONE

        if (product.formattedPrice.strikePrice != null) {
            binding.catalogPriceTextView.visibility = View.VISIBLE
            binding.catalogPriceTextView.text = product.formattedPrice.strikePrice
            binding.catalogPriceTextView.paintFlags =
                binding.catalogPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else
            binding.catalogPriceTextView.visibility = View.GONE

        val isAvailable = product.isAvailable

        // Shields are rebuilt only for available products. Unavailable ones just hide the
        // container.
        binding.shieldsContainer.visibility = if (isAvailable) View.VISIBLE else View.GONE
        if (isAvailable) refillViews(ProductShieldsAdapter(product.allShields), binding.shieldsContainer)

        // The promo mark is hidden on promo lists even when the product has a promo shield.
        binding.vPromoShow.visibility =
            if (isPromo || product.promoShield == null) View.GONE else View.VISIBLE

        binding.addToFavoritesButton.isSelected = product.isInFavorites
        binding.addToFavoritesButton.setOnClickListener { v ->
            handleFavoriteClick(product, holder, v)
        }

        bindCartState(product, binding, isAvailable)

        binding.addToCartIcon.setOnClickListener { v ->
            handleAddToCartClick(product, v)
        }
    }

    // An empty payload list means a full bind through super. Otherwise only the first payload is
    // used, and the row's other views keep their last values.
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty())
            super.onBindViewHolder(holder, position, payloads)
        else {
            val product = getItem(position)
            val payload = payloads.first()
            // A true payload refreshes only the cart state, anything else only the favorite state
            if (payload == true)
                bindCartState(product, holder.binding, product.isAvailable)
            else holder.binding.addToFavoritesButton.isSelected = product.isInFavorites
        }
    }


    // Reloads the cart and clears the loading flag on the first loading product that is now in the
    // cart. Only one row is refreshed per call. The true payload routes it to the cart-only
    // rebind.
    fun onCartUpdated() {
        localCart = Prefs.instance.localCart
        localCart?.let { cart ->
            val current = currentList
            current.filter { it.inCartLoading }.firstOrNull { cart.inCart(it) }?.let { loadingItem ->
                loadingItem.inCartLoading = false
                val index = current.indexOf(loadingItem)
                // Guards against the item no longer being in the current list.
                if (index > -1) notifyItemChanged(index, true)
            }
        }
    }

    class ViewHolder(binding: ItemProductBinding) : BaseViewHolder<ItemProductBinding>(binding)

    class CurrentDiffCallback : BaseAdapterDiff.DiffCallback<Product>() {
        override fun compareContents(oldItem: Product, newItem: Product): Boolean {
            // Rows count as having equal content when their codes match, so a product whose code
            // is unchanged is not rebound by the diff even if other fields differ.
            return oldItem.code == newItem.code
        }
    }
}
