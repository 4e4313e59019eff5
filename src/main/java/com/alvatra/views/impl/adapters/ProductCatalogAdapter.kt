/*
 * Shows product catalogs as cards with a cover image and a title. Each card's root gets one click
 * listener when its holder is created, bound to the holder and this adapter, so binding only
 * refreshes the image and the text. Items count as the same content when their ids match.
 */
package com.alvatra.views.impl.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.ProductCatalog
import com.alvatra.modules.products.databinding.ItemProductCatalogBinding
import com.zaldelin.R
import com.google.android.material.card.MaterialCardView
import unnamed.Errors
import unnamed.ViewInflater
import unnamed.MultiActionClickListener
import unnamed.ProductDetailsActionHandler

internal class ProductCatalogAdapter(
    val listener: ProductDetailsActionHandler
) : BaseAdapterDiff<ProductCatalog, ProductCatalogAdapter.ViewHolder>(CurrentCallback()) {

    class ViewHolder(binding: ItemProductCatalogBinding) : BaseViewHolder<ItemProductCatalogBinding>(binding)

    class CurrentCallback : BaseAdapterDiff.DiffCallback<ProductCatalog>() {
        /**
         * Only id counts, so a catalog whose title or cover changes but keeps its id compares as
         * unchanged content here.
         */
        override fun isSameContent(oldItem: ProductCatalog, newItem: ProductCatalog): Boolean = oldItem.id == newItem.id
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            // isNullOrBlank sends null, empty and whitespace-only URLs to the placeholder, which
            // is drawn with centered scaling.
            if (item.coverUrl.isNullOrBlank()) {
                ivCatalog.scaleType = ImageView.ScaleType.CENTER
                ivCatalog.setImageResource(R.drawable.image_default_product_list)
            } else {
                ImageLoader.loadImage(item.coverUrl, ivCatalog, scaleType = ImageView.ScaleType.CENTER_INSIDE)
            }
            // Set after the image branch so that the title is written in both cases.
            tvCatalog.text = item.title
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ViewInflater.inflate(parent, R.layout.item_product_catalog, parent, false)
        // The root is cast before any lookup, so a layout with a different root type fails with a
        // ClassCastException rather than with the missing-view message.
        val cardView = view as MaterialCardView
        var missingId = R.id.iv_catalog
        val ivCatalog = ViewBindings.findChildViewById<View>(view, R.id.iv_catalog) as AppCompatImageView?
        if (ivCatalog != null) {
            missingId = R.id.tv_catalog
            val tvCatalog = ViewBindings.findChildViewById<View>(view, R.id.tv_catalog) as TextView?
            if (tvCatalog != null) {
                // The card view fills both root parameters of the binding.
                val binding = ItemProductCatalogBinding(cardView, cardView, ivCatalog, tvCatalog)
                val holder = ViewHolder(binding)
                // Wired on clRoot, the card itself, so the whole card is the tap target.
                holder.binding.clRoot.setOnClickListener(MultiActionClickListener(holder, this, 14.toByte()))
                return holder
            }
        }
        // missingId names the first child lookup that returned null.
        Errors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
