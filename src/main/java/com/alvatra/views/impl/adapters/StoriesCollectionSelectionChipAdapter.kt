/*
 * Shows StoriesCollectionSelectionChip items as titled chips, styles each one by its selected
 * flag, and passes taps to the ChipListener it was given. onCreateViewHolder builds the binding by
 * hand from the inflated FrameLayout root and its title view. onBindViewHolder applies the
 * background, text color, title and click handler. Diffing goes through CurrentCallback.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.resolveColor
import com.alvatra.models.contract.data.StoriesCollectionSelectionChip
import com.alvatra.modules.products.databinding.ItemStoriesCollectionSelectionChipBinding
import com.zaldelin.R
import unnamed.ChipListener

class StoriesCollectionSelectionChipAdapter(
	val chipClickListener: ChipListener,
) : BaseAdapterDiff<StoriesCollectionSelectionChip, StoriesCollectionSelectionChipAdapter.ViewHolder>(
	CurrentCallback()
) {

	class ViewHolder(binding: ItemStoriesCollectionSelectionChipBinding) :
		BaseViewHolder<ItemStoriesCollectionSelectionChipBinding>(binding)

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val view = LayoutInflater.from(parent.context)
			.inflate(R.layout.item_stories_collection_selection_chip, parent, false)
		/**
		 * The root is passed twice to the binding constructor. If the layout lacks tv_title, this
		 * throws a NullPointerException that names that resource.
		 */
		val layout = view as FrameLayout
		val id = R.id.tv_title
		return ViewBindings.findChildViewById<TextView>(view, id)?.let { tvTitle ->
			ViewHolder(
				ItemStoriesCollectionSelectionChipBinding(
					layout,
					layout,
					tvTitle
				)
			)
		} ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val item = getItem(position)
		// Both branches set the background and the text color together, so a recycled chip never
		// keeps the styling of its previous state.
		if (item.selected) {
			holder.binding.b.setBackgroundResource(R.drawable.selector_ripple_round_red_8)
			holder.binding.c.setTextColor(R.color.white.resolveColor)
		} else {
			holder.binding.b.setBackgroundResource(R.drawable.shape_rounded_rect_8_f5)
			holder.binding.c.setTextColor(R.color.components_dark_gray.resolveColor)
		}
		holder.binding.c.text = item.title
		// The listener is replaced on each bind and captures this item, so a tap reports the chip
		// as it was when last bound.
		holder.binding.b.setOnClickListener {
			chipClickListener(item)
		}
	}

	class CurrentCallback : BaseAdapterDiff.DiffCallback<StoriesCollectionSelectionChip>() {
		override fun isSameContent(oldItem: StoriesCollectionSelectionChip, newItem: StoriesCollectionSelectionChip): Boolean {
			// Chips are matched by key, selection and title.
			return oldItem.key == newItem.key &&
				oldItem.selected == newItem.selected &&
				oldItem.title == newItem.title
		}
	}
}
