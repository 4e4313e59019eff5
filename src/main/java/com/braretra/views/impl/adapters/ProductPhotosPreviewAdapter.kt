/*
 * Shows product images as large banner items and reports taps on them. Each bind either loads the
 * image's urlSafe through ImageLoader into the view or, when that string is empty, shows a bundled
 * default product drawable. The click area's listener is replaced on every bind and passes the
 * bound Image to onItemClickListener.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.BaseAdapterDiff
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.zaldelin.arch.views.impl.utils.ImageLoader
import com.braretra.databinding.ItemBigBannerBinding
import com.braretra.models.contract.data.gate.Image

class ProductPhotosPreviewAdapter(
    private var onItemClickListener: (Image) -> Unit
): BaseAdapterDiff<Image, ProductPhotosPreviewAdapter.ViewHolder>(CurrentCallback()) {

    class ViewHolder(
        binding: ItemBigBannerBinding
    ): BaseViewHolder<ItemBigBannerBinding>(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemBigBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val image = getItemAt(position)
        // No URL means the placeholder resource is shown centered, not scaled to fit.
        if (image.urlSafe.isEmpty()) {
            holder.binding.image.scaleType = ImageView.ScaleType.CENTER
            holder.binding.image.setImageResource(R.drawable.image_default_product_list_big)
        } else {
            ImageLoader.load(
                image.urlSafe,
                holder.binding.image
            )
        }
        // Replaced on each bind so a recycled holder reports the image now at its position, not an
        // earlier one.
        holder.binding.clickArea.setOnClickListener { view ->
            onPhotoClick(image, view)
        }
    }

    private fun onPhotoClick(
        image: Image,
        view: View
    ) {
        onItemClickListener.invoke(image)
    }

    /**
     * Two images hold the same contents when their urlSafe strings are equal.
     */
    class CurrentCallback: DiffCallback<Image>() {
        override fun compareContents(oldItem: Image, newItem: Image): Boolean =
            (oldItem.urlSafe == newItem.urlSafe)
    }

}
