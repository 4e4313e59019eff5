/*
 * Lists periods, each shown as a title over a nested four-column grid of story image tiles. Each
 * holder created here owns its own StoriesCollectionImageAdapter, wired to forward any tile tap to
 * periodClickListener. onBindViewHolder then hands that nested adapter the period's videos. Period
 * rows are diffed by CurrentCallback on number, name and the whole video list.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.StoriesPeriodInternal
import com.alvatra.modules.products.databinding.ItemStoriesCollectionPeriodBinding
import com.zaldelin.R
import unnamed.StoriesListener

internal class StoriesCollectionPeriodAdapter(
	val periodClickListener: StoriesListener,
) : BaseAdapterDiff<StoriesPeriodInternal, StoriesCollectionPeriodAdapter.ViewHolder>(
	CurrentCallback()
) {

	/**
	 * Number of columns in each nested grid.
	 */
	private val spanCount = 4

	class ViewHolder(binding: ItemStoriesCollectionPeriodBinding) :
		BaseViewHolder<ItemStoriesCollectionPeriodBinding>(binding) {

		/**
		 * Assigned in onCreateViewHolder before the holder is returned, so onBindViewHolder can
		 * use it without a check.
		 */
		lateinit var storiesAdapter: StoriesCollectionImageAdapter

	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val view = LayoutInflater.from(parent.context)
			.inflate(R.layout.item_stories_collection_period, parent, false)

		// idNum is reassigned before the second lookup, so the exception message names whichever
		// id was not found: rv_stories first, then tv_title.
		var idNum = R.id.rv_stories
		return ViewBindings.findChildViewById<RecyclerView>(view, idNum)?.let { rvStories ->
			idNum = R.id.tv_title
			ViewBindings.findChildViewById<TextView>(view, idNum)?.let { tv ->
				val layout = view as LinearLayout
				val binding = ItemStoriesCollectionPeriodBinding(layout, tv, rvStories)
				ViewHolder(binding).apply {
					this.storiesAdapter = StoriesCollectionImageAdapter(
						imageClickListener = { periodClickListener(it) }
					)
					this.binding.b.apply {
						layoutManager = GridLayoutManager(parent.context, spanCount)
						// With the item animator removed, list updates change the nested grid
						// without animations.
						itemAnimator = null
						adapter = storiesAdapter
					}
				}
			} ?: run {
				throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(idNum)}")
			}
		} ?: run {
			throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(idNum)}")
		}
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val stories = getItem(position)
		holder.binding.c.text = stories.periodName
		holder.storiesAdapter.submitList(stories.videos) {
		}
	}

	class CurrentCallback : BaseAdapterDiff.DiffCallback<StoriesPeriodInternal>() {
		override fun isSameContent(oldItem: StoriesPeriodInternal, newItem: StoriesPeriodInternal): Boolean {
			// Videos are compared with list equality, so adding, removing or reordering a video
			// makes the content differ even when the number and name match.
			return oldItem.periodNumber == newItem.periodNumber &&
				oldItem.periodName == newItem.periodName &&
				oldItem.videos == newItem.videos
		}
	}
}
