/*
 * Shows the products of a promotion set from a fixed list. Each row gets the product name, the art
 * inserted into a format string, the first image or a placeholder, and an action button. The
 * button asks the caller to flip the product's favourite state.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import com.alvatra.arch.views.impl.adapters.BaseAdapter
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.UpsalePromotionListProduct
import com.alvatra.modules.base.R
import com.alvatra.modules.promo.databinding.ItemPromoSetBinding

class ProductsPromoSetInnerAdapter(
    items: List<UpsalePromotionListProduct>,
    private val setProductInFavorites: (UpsalePromotionListProduct, Boolean) -> Unit
) : BaseAdapter<UpsalePromotionListProduct, ProductsPromoSetInnerAdapter.ViewHolder>(items) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemPromoSetBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = items[position]
        holder.binding.descriptionText.text = product.name
        holder.binding.divider.isEnabled = false
        holder.binding.titleText.apply {
            // The art value fills the placeholder in the product_art_format string, formatted with
            // the default locale.
            text = String.format(holder.binding.root.context.getString(R.string.product_art_format), product.art)
        }
        holder.binding.ivSet.apply {
            // The image view is made visible on every bind, whether or not the product has images.
            isVisible = true
            val image = product.images.firstOrNull()
            // With no images, a centred placeholder drawable is shown. Otherwise only the first
            // image's urlSafe is passed to ImageLoader.
            if (image == null) {
                scaleType = ImageView.ScaleType.CENTER
                setImageResource(R.drawable.image_placeholder)
            } else {
                ImageLoader.loadImage(image.urlSafe, holder.binding.ivSet)
            }
        }
        holder.binding.actionButton.setOnClickListener {
            // The callback receives the opposite of the current inFavourites. The flag is not
            // changed here, so any new state has to come back through the caller's data.
            setProductInFavorites(product, !product.inFavourites)
        }
    }

    /**
     * Declared inner, so each holder keeps a reference to the adapter that created it.
     */
    inner class ViewHolder(binding: ItemPromoSetBinding) :
        BaseViewHolder<ItemPromoSetBinding>(binding)
}
