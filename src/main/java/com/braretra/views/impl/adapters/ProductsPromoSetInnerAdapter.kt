/*
 * Binds one row of a product set: the name, the article number in a formatted label, and the first
 * image or a placeholder. The favourite button reports a toggle request to the callback. The row's
 * click view is disabled.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.BaseAdapter
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.zaldelin.arch.views.impl.utils.ImageLoader
import com.braretra.databinding.ItemPromoSetBinding
import com.braretra.models.contract.data.gate.UpsalePromotionListProduct

class ProductsPromoSetInnerAdapter(
        items: List<UpsalePromotionListProduct>,
        private val setProductInFavorites: (product: UpsalePromotionListProduct, inFavourites: Boolean) -> Unit
) : BaseAdapter<UpsalePromotionListProduct, ProductsPromoSetInnerAdapter.ViewHolder>(items) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = items[position]

        holder.binding.tvTitleSet.text = product.name
        // The row's click view is disabled, so taps on it do nothing.
        holder.binding.vClickSet.isEnabled = false

        // The label_art string is used as a format pattern, and product.art is substituted into it
        // with String.format.
        holder.binding.tvArtSet.text = holder.binding.root.context.getString(R.string.label_art).format(product.art)

        holder.binding.ivSet.visibility = View.VISIBLE

        // The first image counts as the main one; an empty images list falls back to the default
        // product drawable, centred.
        val imagePrime = product.images.firstOrNull()
        if (imagePrime == null) {
            holder.binding.ivSet.scaleType = ImageView.ScaleType.CENTER
            holder.binding.ivSet.setImageResource(R.drawable.image_default_product_list)
        } else {
            ImageLoader.load(imagePrime.urlSafe, holder.binding.ivSet)
        }

        // The requested state is the negation of inFavourites, read when the button is clicked.
        // This adapter does not change the button's look itself.
        holder.binding.ibFavoritesSet.setOnClickListener { setProductInFavorites(product, !product.inFavourites) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPromoSetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(binding: ItemPromoSetBinding) : BaseViewHolder<ItemPromoSetBinding>(binding)
}
