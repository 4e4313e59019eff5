/*
 * Shows a list of Series as cards with a name, an optional description and an image, and
 * BaseAdapterDiff works out which rows changed. Subclasses supply two hooks. isClickable is read
 * when each holder is created, to enable and wire the click layout. bindDescription is called only
 * when a description has text. A click is mapped back to the current Series by adapter position
 * and passed to clickListener.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.BaseAdapterDiff
import com.zaldelin.arch.views.impl.adapters.BaseViewHolder
import com.zaldelin.arch.views.impl.utils.ImageLoader
import com.braretra.databinding.ItemSeriesDetailedBinding
import com.braretra.models.contract.data.gate.Series

abstract class BaseSeriesAdapter(
    private val clickListener: (Series) -> Unit
) : BaseAdapterDiff<Series, BaseSeriesAdapter.ViewHolder>(CurrentCallback()) {

    class ViewHolder(binding: ItemSeriesDetailedBinding) :
        BaseViewHolder<ItemSeriesDetailedBinding>(binding)

    class CurrentCallback : BaseAdapterDiff.DiffCallback<Series>() {
        /**
         * Rows count as the same item when their ids match, so an edited Series that keeps its id
         * is handled as an update, not as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: Series, newItem: Series): Boolean =
            oldItem.id == newItem.id
    }

    abstract fun isClickable(): Boolean
    abstract fun bindDescription(
        holder: ViewHolder,
        seriesItem: Series,
        descriptionText: String
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val series = getItem(position)

        holder.binding.nameTextView.text = series.name

        val description = series.description
        // A null, empty or whitespace-only description hides the view, so bindDescription can
        // assume the text is non-blank.
        if (description.isNullOrBlank()) {
            holder.binding.descriptionTextView.visibility = View.GONE
        } else {
            holder.binding.descriptionTextView.visibility = View.VISIBLE
            bindDescription(holder, series, description)
        }

        // The elvis branch runs only when picture is null, because also returns the non-null
        // picture. Both branches set the scale type because holders are recycled.
        series.picture?.also { picture ->
            holder.binding.image.scaleType = ImageView.ScaleType.CENTER_CROP
            ImageLoader.load(
                url = picture.urlSafe,
                imageView = holder.binding.image
            )
        } ?: also {
            holder.binding.image.scaleType = ImageView.ScaleType.CENTER
            holder.binding.image.setImageResource(R.drawable.image_default_product_list)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSeriesDetailedBinding.inflate(inflater, parent, false)
        return ViewHolder(binding).apply {
            binding.clickLayout.isEnabled = isClickable()
            if (isClickable()) {
                binding.clickLayout.setOnClickListener {
                    handleItemClick(it)
                }
            }
            binding.descriptionTextView.maxLines = Int.MAX_VALUE
        }
    }

    private fun ViewHolder.handleItemClick(view: View) {
        val position = bindingAdapterPosition
        // A holder can have no position, for example after its item was removed, so such clicks
        // are dropped rather than reading a wrong item.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        clickListener.invoke(getItem(position))
    }
}
