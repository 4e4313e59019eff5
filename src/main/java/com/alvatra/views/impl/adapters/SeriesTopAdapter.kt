/*
 * Shows each series as a tile with its name and picture. A tap on the container passes the series
 * at the holder's current position to clickListener. Because the position is read when the tap
 * happens rather than captured at bind time, recycled holders stay correct. CurrentCallback treats
 * two series as having the same content when their ids match.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.Series
import com.alvatra.modules.products.databinding.ItemSeriesTopBinding

class SeriesTopAdapter(
    private val clickListener: (Series) -> Unit
) : BaseAdapterDiff<Series, SeriesTopAdapter.ViewHolder>(CurrentCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSeriesTopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ViewHolder(binding)
        holder.binding.container.setOnClickListener { onItemClick(holder, this@SeriesTopAdapter, it) }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val series = getItem(position)
        with(holder.binding) {
            title.text = series.name

            // A series with no picture passes null as the URL to ImageLoader.
            ImageLoader.loadImage(series.picture?.urlSafe, image)
        }
    }

    private fun onItemClick(holder: ViewHolder, self: SeriesTopAdapter, v: View) {
        val bindingPosition = holder.adapterPosition
        // A tap on an unbound holder is dropped so getItem is never called with NO_POSITION.
        if (bindingPosition == RecyclerView.NO_POSITION) return
        clickListener(self.getItem(bindingPosition))
    }

    class ViewHolder(binding: ItemSeriesTopBinding) : BaseViewHolder<ItemSeriesTopBinding>(binding)

    class CurrentCallback : DiffCallback<Series>() {
        /**
         * Only id is compared, so a series whose name or picture changes under the same id is not
         * rebound.
         */
        override fun isSameContent(oldItem: Series, newItem: Series): Boolean =
            oldItem.id == newItem.id
    }
}
