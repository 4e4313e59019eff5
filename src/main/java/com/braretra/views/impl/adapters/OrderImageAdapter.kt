/*
 * Shows the product images of an order's entries in a list. Each entry's image is loaded from its
 * URL, or a default placeholder is shown when the product has no prime image. The diff callback
 * treats two entries as having the same contents when their pk values match.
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
import com.braretra.databinding.ItemOrderImageBinding
import com.braretra.models.contract.data.gate.AbstractOrderEntry

class OrderImageAdapter : BaseAdapterDiff<AbstractOrderEntry, OrderImageAdapter.ViewHolder>(
    CurrentDiffCallback()
) {



    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position)
        // An entry whose product has no prime image gets the bundled placeholder drawn at its own
        // size in the centre of the view, with no scaling.
        if (data.product.imagePrime == null) {
            holder.binding.ivOrderImage.scaleType = ImageView.ScaleType.CENTER
            holder.binding.ivOrderImage.setImageResource(R.drawable.image_default_product_list)
        } else {
            ImageLoader.load(
                data.product.imagePrime?.urlSafe,
                holder.binding.ivOrderImage
            )
        }
        // The spacer is visible only on the last item. For a list of 3 entries, only position 2
        // shows it and positions 0 and 1 hide it.
        holder.binding.spOrderImage.visibility =
            if (position == currentList.size - 1) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemOrderImageBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    inner class ViewHolder(binding: ItemOrderImageBinding) :
        BaseViewHolder<ItemOrderImageBinding>(binding)

    class CurrentDiffCallback : DiffCallback<AbstractOrderEntry>() {
        // Contents count as unchanged whenever pk matches, so a changed entry that keeps its pk is
        // not treated as changed by this comparison.
        override fun compareContents(oldItem: AbstractOrderEntry, newItem: AbstractOrderEntry) = oldItem.pk == newItem.pk
    }
}
