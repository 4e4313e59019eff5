/*
 * Binds compact product cards in a diffed list, showing the name, the main image or a placeholder,
 * the red price, a favourite toggle, an in-cart badge, an availability badge and an add-to-cart
 * button or progress bar. Cart membership comes from a snapshot of Prefs.localCart taken at
 * construction. The snapshot is replaced only by reloadCart, and the cards change only when they
 * are next bound. Clicks forward the product to the callbacks, together with the source given to
 * this adapter.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.BaseAdapterDiff
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.zaldelin.arch.views.impl.utils.ImageLoader
import com.braretra.GAEvents
import com.braretra.Prefs
import com.braretra.databinding.ItemProductShortCardBinding
import com.braretra.models.contract.data.FavoritesTransaction
import com.braretra.models.contract.data.gate.Product
import com.braretra.models.contract.data.isInFavorites
import com.braretra.utils.setVisible

open class ProductsShortAdapter(
        private val source: GAEvents.Source,
        private val showProductScreen: (product: Product, source: GAEvents.Source) -> Unit,
        private val setInFavorites: (source: GAEvents.Source, product: Product, inFavorites: Boolean) -> Unit,
        private val setInCart: (source: GAEvents.Source, product: Product) -> Unit
) : BaseAdapterDiff<Product, ProductsShortAdapter.ViewHolder>(CurrentCallback()) {

    private var cart = Prefs.localCart

    class CurrentCallback : BaseAdapterDiff.DiffCallback<Product>() {
        override fun compareContents(oldItem: Product, newItem: Product): Boolean {
            // Items count as having the same contents whenever their codes match, so a change in
            // price or favourite state under the same code does not make the diff rebind the card.
            return oldItem.code == newItem.code
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = getItem(position)

        holder.binding.tvNameShort.text = product.displayName

        if (product.imagePrime == null) {
            holder.binding.ivImageShort.scaleType = ImageView.ScaleType.CENTER
            holder.binding.ivImageShort.setImageResource(R.drawable.image_default_product_list)
        } else {
            ImageLoader.load(product.imagePrime?.urlSafe, holder.binding.ivImageShort)
        }

        holder.binding.cardShort.setOnClickListener { showProductScreen(product, source) }

        holder.binding.tvPriceShort.text = product.formattedPrice.redPrice

        holder.binding.ibAddToFavoritesShort.isSelected = product.isInFavorites()

        // After the callback, the icon re-reads the product's state, so it changes only if
        // setInFavorites updated the product before returning.
        holder.binding.ibAddToFavoritesShort.setOnClickListener {
            setInFavorites(source, product, !product.isInFavorites())
            holder.binding.ibAddToFavoritesShort.isSelected = product.isInFavorites()
        }

        // The cart result is written onto the product object itself, so later code reading inCart
        // sees the snapshot's answer.
        product.inCart = cart?.inCart(product) ?: false
        val isAvailable = product.isAvailable()

        // The badge needs both conditions. For example, a product that is in the cart but
        // unavailable shows no cart badge, gets a disabled add button and shows the not-available
        // badge.
        holder.binding.ivBadgeInCartShort.setVisible(product.inCart && isAvailable)
        holder.binding.ibAddToCartShort.isEnabled = isAvailable
        holder.binding.badgeNotAvailableShort.setVisible(!isAvailable)

        // After setInCart returns, the card re-reads inCart and inCartLoading, showing the
        // progress bar in place of the button while loading.
        holder.binding.ibAddToCartShort.setOnClickListener {
            setInCart(source, product)
            holder.binding.ivBadgeInCartShort.setVisible(product.inCart)
            holder.binding.bAddToCartShort.setVisible(!product.inCartLoading)
            holder.binding.pbAddToCartShort.setVisible(product.inCartLoading)
        }

        // These are set on every bind, so a recycled holder shows the loading state of its current
        // product, not the one it was last bound to.
        holder.binding.bAddToCartShort.setVisible(!product.inCartLoading)
        holder.binding.pbAddToCartShort.setVisible(product.inCartLoading)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemProductShortCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    fun applyFavoritesTransaction(transaction: FavoritesTransaction) {
    }

    fun reloadCart() {
        // Only the snapshot is replaced; cards already on screen keep their badges until they are
        // bound again.
        cart = Prefs.localCart
    }

    inner class ViewHolder(binding: ItemProductShortCardBinding) : BaseViewHolder<ItemProductShortCardBinding>(binding)
}
