/*
 * Shows series as tiles of name and picture and reports taps to seriesClickListener with the
 * tapped Series. The listener is set once in onCreateViewHolder and resolves the item from
 * adapterPosition when clicked, while onBindViewHolder only refreshes the text and image.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.Series
import com.alvatra.modules.products.databinding.ItemSeriesTopBinding
import com.alvatra.views.impl.fragments.SeriesCallbackForwarder
import com.zaldelin.R

class SeriesTopItemAdapter(
    val seriesClickListener: SeriesCallbackForwarder
) : BaseAdapterDiff<Series, SeriesTopItemAdapter.ViewHolder>(CurrentCallback()) {

    class CurrentCallback : DiffCallback<Series>() {
        /**
         * Only ids are compared, so a renamed series or a new picture under the same id counts as
         * unchanged content.
         */
        override fun isSameContent(oldItem: Series, newItem: Series): Boolean =
            oldItem.id == newItem.id
    }

    class ViewHolder(binding: ItemSeriesTopBinding) : BaseViewHolder<ItemSeriesTopBinding>(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSeriesTopBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        ).apply {
            with(binding.click) {
                setOnClickListener {
                    val position = adapterPosition
                    // Taps on a holder that has no adapter position, such as during removal, are
                    // dropped.
                    if (position != RecyclerView.NO_POSITION) {
                        seriesClickListener(getItem(position))
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder) {
            val item = getItem(position)

            with(binding) {
                name.text = item.name
                // A null picture passes a null URL to the loader.
                ImageLoader.loadImage(item.picture?.urlSafe, image)
            }
        }
    }
}
