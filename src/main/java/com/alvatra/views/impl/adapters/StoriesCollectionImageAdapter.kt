/*
 * Renders VideoData items as image tiles and reports a tap on a tile to the StoriesListener it was
 * given. onCreateViewHolder inflates the tile layout and builds the binding by hand.
 * onBindViewHolder only loads the item's img URL through ImageLoader. Diffing goes through
 * CurrentCallback, which compares items by name.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.models.contract.data.gate.VideoData
import com.alvatra.modules.products.databinding.ItemStoriesCollectionImageBinding
import com.zaldelin.R
import com.google.android.material.imageview.ShapeableImageView
import unnamed.StoriesListener

internal class StoriesCollectionImageAdapter(
	val imageClickListener: StoriesListener,
) : BaseAdapterDiff<VideoData, StoriesCollectionImageAdapter.ViewHolder>(
	CurrentCallback()
) {

	class ViewHolder(binding: ItemStoriesCollectionImageBinding) :
		BaseViewHolder<ItemStoriesCollectionImageBinding>(binding)

	/**
	 * Inflating with attachToParent set to false leaves the attaching to the RecyclerView. If the
	 * layout lacks the image id, this throws a NullPointerException that names the missing
	 * resource.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val view = LayoutInflater.from(parent.context)
			.inflate(R.layout.item_stories_collection_image, parent, false)

		val imageViewId = R.id.image

		return ViewBindings.findChildViewById<ShapeableImageView>(view, imageViewId)?.let {
			val layout = view as ConstraintLayout
			val binding = ItemStoriesCollectionImageBinding(layout, it)

			ViewHolder(binding).apply {
				// The listener is attached once per holder and reads bindingAdapterPosition at tap
				// time, so it reports the item currently in that slot. NO_POSITION, which the
				// holder returns while it has no adapter position, is ignored.
				this.binding.b.setOnClickListener {
					val position = bindingAdapterPosition
					if (position != RecyclerView.NO_POSITION) {
						imageClickListener(getItem(position))
					}
				}
			}
		} ?: run {
			throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(imageViewId)}")
		}
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val url = getItem(position).img
		ImageLoader.loadImage(url, holder.binding.b)
	}

	class CurrentCallback : BaseAdapterDiff.DiffCallback<VideoData>() {
		override fun isSameContent(oldItem: VideoData, newItem: VideoData): Boolean {
			return oldItem.name == newItem.name
		}
	}

}
