/*
 * Shows series categories as text rows and reports taps to categoryClickListener. The click
 * listener is attached once per holder in onCreateViewHolder and looks up the item by
 * adapterPosition at tap time, so it stays correct after items move without rebinding.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.coloredFraction
import com.alvatra.models.contract.data.gate.SeriesCategory
import com.alvatra.modules.products.databinding.ItemSeriesCategoryBinding
import com.zaldelin.R
import unnamed.BannerClickListener

class SeriesCategoryAdapter(
    val categoryClickListener: BannerClickListener
) : BaseAdapterDiff<SeriesCategory, SeriesCategoryAdapter.ViewHolder>(CurrentCallback()) {

    class CurrentCallback : DiffCallback<SeriesCategory>() {
        /**
         * Content is compared by id only, so a changed name or count under the same id counts as
         * unchanged.
         */
        override fun isSameContent(oldItem: SeriesCategory, newItem: SeriesCategory): Boolean =
            oldItem.id == newItem.id
    }

    class ViewHolder(binding: ItemSeriesCategoryBinding) : BaseViewHolder<ItemSeriesCategoryBinding>(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSeriesCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        ).apply {
            binding.click.setOnClickListener {
                val position = adapterPosition
                // NO_POSITION is returned while the holder is detached from adapter data, and the
                // tap is then ignored.
                if (position != RecyclerView.NO_POSITION) categoryClickListener(getItem(position))
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder) {
            val item = getItem(position)
            binding.text.apply {
                // A zero count shows only the name; any other count, negative included, goes
                // through coloredFraction with mid gray and the name.
                text = if (item.count != 0) {
                    item.count.coloredFraction(R.color.components_mid_gray, item.name)
                } else {
                    item.name
                }
            }
        }
    }
}
