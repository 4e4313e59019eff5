/*
 * Shows awards as a diffed list of cards with image, title and description, and passes a tapped
 * award to the listener given at construction. The click listener is attached once per created
 * holder. It looks up the item by the holder's position at tap time, so it follows items that
 * moved after a diff.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.Award
import com.alvatra.modules.mlm.databinding.ItemAwardBinding
import com.zaldelin.R

class AwardsAdapter(val listener: (Award) -> Unit) : BaseAdapterDiff<Award, AwardsAdapter.ViewHolder>(CurrentCallback()) {
   class ViewHolder(binding: ItemAwardBinding) : BaseViewHolder<ItemAwardBinding>(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemAwardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            .also { viewHolder ->
                viewHolder.binding.root.setOnClickListener {
                    // adapterPosition is NO_POSITION (-1) while the holder is detached or its
                    // update is pending, and it can lag behind a shrunk list.
                    val position = viewHolder.adapterPosition
                    // The range check drops such taps, so getItem is never called with -1 or an
                    // index past itemCount.
                    if (position !in 0 until itemCount) return@setOnClickListener
                    listener(getItem(position) ?: return@setOnClickListener)
                }
            }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.run {
            val item = getItem(position)

            // A blank image first gets the error placeholder. The loader is still called
            // afterwards with the same value.
            if (item.image.isBlank()) {
                ivAward.setImageResource(R.drawable.ic_image_place_holder_error_raster)
            }

            ImageLoader.loadImage(item.image, ivAward)
            tvTitle.text = item.name
            tvMessage.text = item.desc
        }
    }

    class CurrentCallback : BaseAdapterDiff.DiffCallback<Award>() {
        /**
         * Content equality is Award's own ==, so any field change rebinds the row.
         */
        override fun isSameContent(current: Award, new: Award) = current == new
    }
}
