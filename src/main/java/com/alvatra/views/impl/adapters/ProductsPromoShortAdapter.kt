/*
 * Shows promotion products as short cards, each tap reporting the product with the promoSource
 * string passed in at construction. Each bind fills in the name, the first image or a default
 * picture, the red price and the favorite state. Every created card has its cart controls hidden.
 * CurrentCallback compares items by product code and pool id.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView


import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.FavoriteCodes
import com.alvatra.models.contract.data.gate.UpsalePromotionListProduct
import com.alvatra.modules.base.databinding.ItemProductShortCardBinding
import com.zaldelin.R

class ProductsPromoShortAdapter(
        val promoSource: String,
        val onProductClick: (UpsalePromotionListProduct, String) -> Unit,
        val onFavoriteClick: (UpsalePromotionListProduct, String) -> Unit,
        private val priceWithTaxProvider: () -> Boolean
) : BaseAdapterDiff<UpsalePromotionListProduct, ProductsPromoShortAdapter.ViewHolder>(ProductsPromoShortAdapter.CurrentCallback()) {

    /**
     * Read only while binding. Assigning a new value refreshes nothing, so rows already on screen
     * keep their old favorite icon until they are bound again.
     */
    var favoriteCodes: FavoriteCodes? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = getItem(position)
        val binding = holder.binding

        val nameText = binding.nameText
        val productImage = binding.productImage

        nameText.text = product.name

        // Only the first image is used. With no images, the default picture is shown centered
        // instead of being loaded.
        val upsalePromotionImage = product.images.firstOrNull()
        if (upsalePromotionImage == null) {
            productImage.scaleType = ImageView.ScaleType.CENTER
            productImage.setImageResource(R.drawable.image_default_product_list)
        } else {
            ImageLoader.loadImage(upsalePromotionImage.urlSafe, productImage)
        }

        // The tax flag is asked for on every bind, so a changed setting appears as rows are
        // rebound.
        binding.priceText.text = product.formattedPrice(priceWithTaxProvider()).redPrice
        // A null favoriteCodes counts as not in favorites.
        binding.favoriteIcon.isSelected = favoriteCodes?.isInFavoritesPromo(product) ?: false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemProductShortCardBinding.inflate(inflater, parent)
        val holder = ViewHolder(binding)

        holder.binding.favoritesButton.setOnClickListener {
            // The position is read at tap time rather than captured at creation, because the
            // holder is reused for other items. NO_POSITION means the holder no longer maps to an
            // item, so the tap is dropped.
            val clickedPosition = holder.adapterPosition
            if (clickedPosition != RecyclerView.NO_POSITION) {
                onFavoriteClick(getItem(clickedPosition), promoSource)
            }
        }

        holder.binding.clickArea.setOnClickListener {
            val clickedPosition = holder.adapterPosition
            if (clickedPosition != RecyclerView.NO_POSITION) {
                onProductClick(getItem(clickedPosition), promoSource)
            }
        }

        // Promo products cannot be added to the cart from this list
        holder.binding.cartContainer.visibility = View.GONE

        return holder
    }

    class CurrentCallback : BaseAdapterDiff.DiffCallback<UpsalePromotionListProduct>() {
        override fun isSameContent(oldItem: UpsalePromotionListProduct, newItem: UpsalePromotionListProduct): Boolean {
            // Only code and pool id are compared. The same product in two pools counts as
            // different, while a change to the name or price alone does not affect this check.
            return oldItem.productCode == newItem.productCode && oldItem.poolId == newItem.poolId
        }
    }

    class ViewHolder(binding: ItemProductShortCardBinding) : BaseViewHolder<ItemProductShortCardBinding>(binding)
}
