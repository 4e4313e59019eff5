/*
 * Shows Series items as detailed cards, each with a name, an optional description, a picture and
 * an optional click button. onCreateViewHolder inflates the card and wires the button once per
 * holder. onBindViewHolder fills the card for each position and passes non-blank descriptions to
 * bindDescription. Subclasses choose whether the button appears by overriding isButtonVisible, and
 * can change how the description is rendered.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.Series
import com.alvatra.modules.products.databinding.ItemSeriesDetailedBinding
import com.alvatra.utils.htmlToSpanned
import com.zaldelin.R

abstract class BaseSeriesAdapter(val onItemClick: (Series) -> Unit) : BaseAdapterDiff<Series, BaseSeriesAdapter.ViewHolder>(CurrentCallback()) {

	class CurrentCallback : BaseAdapterDiff.DiffCallback<Series>() {
		override fun isSameContent(oldItem: Series, newItem: Series): Boolean {
			// Content equality covers id, name, description and picture address.
			return oldItem.id == newItem.id &&
				oldItem.name == newItem.name &&
				oldItem.description == newItem.description &&
				oldItem.picture?.urlSafe == newItem.picture?.urlSafe
		}
	}

	class ViewHolder(binding: ItemSeriesDetailedBinding) : BaseViewHolder<ItemSeriesDetailedBinding>(binding)

	/**
	 * This is read only when a holder is created, so its value is fixed into each holder at that
	 * point; later changes do not reach holders that already exist.
	 */
	open val isButtonVisible: Boolean
		get() = false

	final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val holder = ViewHolder(ItemSeriesDetailedBinding.inflate(LayoutInflater.from(parent.context), parent, false))

		with(holder) {
			binding.click.isVisible = isButtonVisible

			if (isButtonVisible)
				// Tapping the button sends the item at the holder's current adapter position to
				// onItemClick.
				binding.click.setOnClickListener { onItemClick(getItem(bindingAdapterPosition)) }

			// The line limit is lifted once at creation, so the whole description is always shown.
			binding.description.maxLines = Integer.MAX_VALUE
		}

		return holder
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val value = getItem(position)

		with(holder.binding) {
			name.text = value.name

			value.description.let {
				// Visibility is set in both branches because holders are recycled; a null or blank
				// description hides the view instead of leaving text from the last item.
				if (!it.isNullOrBlank()) {
					description.isVisible = true
					bindDescription(holder, value, it)
				} else {
					description.isVisible = false
				}
			}

			val picture = value.picture
			// Scale type is reset on every bind: a loaded picture is center-cropped, while the
			// fallback drawable is centered without cropping.
			if (picture != null) {
				image.scaleType = ImageView.ScaleType.CENTER_CROP
				ImageLoader.loadImage(picture.urlSafe, image)
			} else {
				image.scaleType = ImageView.ScaleType.CENTER
				image.setImageResource(R.drawable.image_default_product_list)
			}
		}
	}

	/**
	 * By default the description is treated as HTML and converted to spanned text.
	 */
	open fun bindDescription(holder: ViewHolder, value: Series, description: String) {
		holder.binding.description.text = htmlToSpanned(description)
	}
}
