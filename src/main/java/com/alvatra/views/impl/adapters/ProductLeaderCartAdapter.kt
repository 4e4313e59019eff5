/*
 * Shows leader carts as a row of images. Each bind either loads the cart's image through
 * ImageLoader or, when the cart has none, shows a default product picture. Taps on a row go to a
 * MultiActionClickListener attached when its holder is created.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.LeaderCart
import com.alvatra.modules.products.databinding.ItemProductLeaderCartBinding
import com.zaldelin.R
import unnamed.MultiActionClickListener
import unnamed.ProductDetailsActionHandler

class ProductLeaderCartAdapter(
    val listener: ProductDetailsActionHandler
) : BaseAdapterDiff<LeaderCart, ProductLeaderCartAdapter.ViewHolder>(ProductLeaderCartAdapter.CurrentCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val item = getItem(position)

        val image = item.image

        // A null image leaves nothing to load, so the default drawable from resources is shown
        // instead.
        if (image != null) {
            ImageLoader.loadImage(image.urlSafe, binding.ivCart)
        } else {
            val imageView = binding.ivCart
            // CENTER shows the default drawable at its own size instead of scaling it to the view.
            imageView.scaleType = ImageView.ScaleType.CENTER
            imageView.setImageResource(R.drawable.image_default_product_list)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemProductLeaderCartBinding.inflate(LayoutInflater.from(parent.context), parent, false)).apply {
            binding.root.setOnClickListener(MultiActionClickListener(this, this@ProductLeaderCartAdapter, 20))
        }

    class ViewHolder(binding: ItemProductLeaderCartBinding) : BaseViewHolder<ItemProductLeaderCartBinding>(binding)

    class CurrentCallback : BaseAdapterDiff.DiffCallback<LeaderCart>() {
        /**
         * Carts with the same code count as the same content.
         */
        override fun isSameContent(oldItem: LeaderCart, newItem: LeaderCart): Boolean = oldItem.code == newItem.code
    }
}
