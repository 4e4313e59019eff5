/*
 * Shows the images of a list of order entries in a RecyclerView, one image per entry, with a
 * placeholder where the product has no main image. Rows are diffed by entry pk, and a spacer is
 * shown only in the last row.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.AbstractOrderEntry
import com.alvatra.modules.base.R
import com.alvatra.modules.cart.databinding.ItemOrderImageBinding

class OrderImageAdapter : BaseAdapterDiff<AbstractOrderEntry, OrderImageAdapter.ViewHolder>(CurrentDiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // With no main image the placeholder drawable z0 is shown centred instead of loading a
        // URL.
        if (item.product.imagePrime == null) {
            holder.binding.ivOrderImage.scaleType = ImageView.ScaleType.CENTER
            holder.binding.ivOrderImage.setImageResource(R.drawable.z0)
        } else {
            ImageLoader.loadImage(item.product.imagePrime?.urlSafe, holder.binding.ivOrderImage)
        }

        // The spacer is shown only after the last image.
        holder.binding.spOrderImage.visibility = if (position == (currentList.size - 1)) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemOrderImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(binding: ItemOrderImageBinding) : BaseViewHolder<ItemOrderImageBinding>(binding)

    class CurrentDiffCallback : BaseAdapterDiff.DiffCallback<AbstractOrderEntry>() {
        /**
         * Entries count as the same content when their pk matches, whatever their product data.
         */
        override fun isSameContent(oldItem: AbstractOrderEntry, newItem: AbstractOrderEntry): Boolean =
            oldItem.pk == newItem.pk
    }
}
