/*
 * Shows a row of image thumbnails and draws each one at half opacity except the one at the
 * selected position. Every holder is kept in a set when it is created, so changing the selection
 * can refresh the alpha of every existing holder without rebinding. Binding records the holder's
 * position, loads the image and applies the alpha. A click only reports the bound position to the
 * callback; the highlight moves only when setSelectedPosition is called.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zaldelin.arch.views.impl.adapters.BaseAdapter
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.zaldelin.arch.views.impl.utils.ImageLoader
import com.braretra.databinding.ItemProductPhotoPreviewBinding
import com.braretra.models.contract.data.gate.Image

class ProductsPhotosPreviewsAdapter(
        previews: List<Image>,
        private val onItemClickListener: (position: Int) -> Unit,
        private var selectedPosition: Int
) : BaseAdapter<Image, ProductsPhotosPreviewsAdapter.ViewHolder>(previews) {

    /**
     * Holders are added when created and never removed, so this set holds every holder the adapter
     * has made, bound or not.
     */
    private val viewHolders = mutableSetOf<ViewHolder>()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This must run before updateSelectionAlpha, because the alpha is computed from the stored
        // position; otherwise a recycled holder would be judged by its previous position.
        holder.setPosition(position)
        ImageLoader.loadWithErrorPlaceholder(items[position].urlSafe, holder.binding.image)

        holder.updateSelectionAlpha()

        // The lambda captures the position at bind time, and the click reports that value.
        holder.binding.image.setOnClickListener { onItemClickListener(position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemProductPhotoPreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = ViewHolder(binding)
        viewHolders.add(viewHolder)
        return viewHolder
    }

    fun setSelectedPosition(value: Int) {
        selectedPosition = value
        // This touches only existing holders; rows created later get the right alpha when they are
        // bound.
        viewHolders.forEach { it.updateSelectionAlpha() }
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    inner class ViewHolder(binding: ItemProductPhotoPreviewBinding) : BaseViewHolder<ItemProductPhotoPreviewBinding>(binding) {

        private var position: Int? = null

        fun updateSelectionAlpha() {
            // A holder that was never bound has a null position, which never equals
            // selectedPosition, so it is dimmed. Example: if the selection is 2, a holder bound at
            // 3 gets 0.5 and the one at 2 gets 1.
            if (position != selectedPosition) {
                binding.image.alpha = 0.5f
            } else {
                binding.image.alpha = 1f
            }
        }

        fun setPosition(position: Int?) {
            this.position = position
        }
    }
}
