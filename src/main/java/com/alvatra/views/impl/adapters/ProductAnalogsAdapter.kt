/*
 * Shows analog products as image cards, each with either the product image or a default drawable
 * when the item has none. The single click target on each card is wired once, when its holder is
 * created, instead of on each bind. Diffing treats two items as the same content when their
 * axaptaCode matches.
 */
package com.alvatra.views.impl.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.AnalogProduct
import com.alvatra.modules.products.databinding.ItemProductAnalogBinding
import com.zaldelin.R
import unnamed.MultiActionClickListener
import unnamed.Errors
import unnamed.ViewInflater

internal class ProductAnalogsAdapter(val listener: (String) -> Unit) : BaseAdapterDiff<AnalogProduct, ProductAnalogsAdapter.ViewHolder>(CurrentCallback()) {

    class ViewHolder(binding: ItemProductAnalogBinding) : BaseViewHolder<ItemProductAnalogBinding>(binding)

    class CurrentCallback : BaseAdapterDiff.DiffCallback<AnalogProduct>() {
        override fun isSameContent(oldItem: AnalogProduct, newItem: AnalogProduct): Boolean {
            // Only axaptaCode counts, so two entries with the same code but different images
            // compare as the same content here.
            return oldItem.axaptaCode == newItem.axaptaCode
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            // With no image, the row uses centered scaling and the default product drawable, and
            // it returns before the loader is called.
            if (item.image == null) {
                ivImage.scaleType = ImageView.ScaleType.CENTER
                ivImage.setImageResource(R.drawable.image_default_product_list)
                return
            }
            ImageLoader.loadImage(item.image?.urlSafe, ivImage)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ViewInflater.inflate(parent, R.layout.item_product_analog, parent, false)
        // missingId is advanced before each lookup, so the failure message names the first missing
        // view.
        var missingId = R.id.iv_image
        val ivImage = ViewBindings.findChildViewById<View>(view, R.id.iv_image) as AppCompatImageView?
        if (ivImage != null) {
            missingId = R.id.v_click
            val vClick = ViewBindings.findChildViewById<View>(view, R.id.v_click)
            if (vClick != null) {
                // The root is cast only after both child views are found.
                val cardView = view as CardView
                val binding = ItemProductAnalogBinding(vClick, ivImage, cardView)
                val holder = ViewHolder(binding)
                // Attached once per holder instead of on each bind. The listener gets the holder,
                // this adapter and a byte code rather than an item.
                holder.binding.vClick.setOnClickListener(MultiActionClickListener(holder, this, 13.toByte()))
                return holder
            }
        }
        Errors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
