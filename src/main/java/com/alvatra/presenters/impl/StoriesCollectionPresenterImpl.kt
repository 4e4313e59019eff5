/*
 * Loads a stories collection by id and turns it into category chips, type-filtered periods and a
 * period order for StoriesCollectionFragment. setInteractive first seeds a default category chip
 * and the two sort options, then either fetches the collection or redraws from the cached one.
 * refreshContent rebuilds the category chips, builds non-empty periods for the current typeFilter,
 * and pushes the type-chip selection and sorted periods to the fragment's adapters. Both methods
 * cast view, so it must be a StoriesCollectionFragment.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.StoriesCollectionSelectionChip
import com.alvatra.models.contract.data.StoriesPeriodInternal
import com.alvatra.models.contract.data.gate.StoriesCollection
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.models.contract.data.screenhelper.Sort
import com.alvatra.presenters.contract.StoriesCollectionPresenter
import com.alvatra.views.contract.StoriesCollectionView
import com.alvatra.views.impl.fragments.StoriesCollectionFragment
import com.zaldelin.R

class StoriesCollectionPresenterImpl(var collectionId: String) : BasePresenterImpl<StoriesCollectionView>(), StoriesCollectionPresenter
{
	// Cached collection; while null, refreshContent yields only the all-categories chip and null
	// periods.
	var collection: StoriesCollection? = null

	// "STORIES" or "UNPACKINGS" picks one video list per period; any other value combines both.
	var typeFilter: String = "ALL"

	val sortOptions = ArrayList<Sort>()
	val categoryChips = ArrayList<StoriesCollectionSelectionChip>()

	var periods: List<StoriesPeriodInternal>? = emptyList()

	override fun setInteractive(instant: Boolean)
	{
		(view as BaseFragment<*>).baseActivity!!.header.showTitle(getString(R.string.title_videos_with_goods), true)
		// The sort action shows; the filter action stays hidden.
		(view as BaseFragment<*>).baseActivity!!.header.setSortVisible(true)

		if (categoryChips.isEmpty())
		{
			categoryChips.add(StoriesCollectionSelectionChip(getString(R.string.button_all_categories), "", true))
		}

		if (sortOptions.isEmpty())
		{
			sortOptions.addAll(listOf(
				Sort("DESC", getString(R.string.button_newest_first), true),
				Sort("ASC", getString(R.string.button_oldest_first), false))
			)
		}

		// With instant set, the collection is fetched again under external progress; otherwise the
		// cached collection is redrawn.
		if (instant)
		{
			launch(ProgressType.EXTERNAL_PROGRESS, {

				collection = it as StoriesCollection?
				refreshContent()

			}) {

				ApiBuilder.gateService.getStoriesCollection(collectionId)

			}
		}
		else
		{
			refreshContent()
		}
	}

	fun refreshContent()
	{
		categoryChips.clear()
		categoryChips.addAll(collection?.categoriesList?.map {
			// Missing names or ids become empty strings, and a chip is selected only when selected
			// is explicitly true.
			StoriesCollectionSelectionChip(it.name ?: "", it.categoryId ?: "", it.selected == true) } ?: ArrayList())
		val selectedIndex = categoryChips.indexOfFirst {
			it.selected
		}
		// The all-categories chip goes first and is selected only when no category is, e.g. [A
		// selected, B] gives [All off, A on, B off].
		categoryChips.add(0,
			StoriesCollectionSelectionChip(getString(R.string.button_all_categories), "", selectedIndex == -1)
		)

		val periods = collection?.periods?.map {
			StoriesPeriodInternal(
				it.periodName,
				it.periodNumber,
				when (typeFilter)
				{
					"STORIES" -> {
						it.stories
					}
					"UNPACKINGS" -> {
						it.unpackingStories
					}
					else -> {
						// Stories come before unpacking stories in the combined list.
						it.stories + it.unpackingStories
					}
				})
		}?.filter {
			// Periods left with no videos after filtering are dropped.
			it.videos.isNotEmpty()
		}
		this.periods = periods

		(view as StoriesCollectionFragment).run {

			// Move the type chip selection to the chip of the current filter
			with(typesAdapter) {
				// When no type chip matches typeFilter, the current selection is left as is.
				val newHotdealsPosition = chips.indexOfFirst { it.key == this@StoriesCollectionPresenterImpl.typeFilter }
				if (newHotdealsPosition != -1)
				{
					val hotdealsPositionOffset = chips.indexOfFirst { it.selected }
					// Only the two changed chips are redrawn.
					if (hotdealsPositionOffset != newHotdealsPosition)
					{
						chips[hotdealsPositionOffset].selected = false
						chipAdapter.notifyItemChanged(hotdealsPositionOffset)

						chips[newHotdealsPosition].selected = true
						chipAdapter.notifyItemChanged(newHotdealsPosition)
					}
				}
			}

			categoriesAdapter.chipAdapter.submitListWithCallback(categoriesAdapter.chips)

			// Descending order applies only when the selected sort has code "DESC"; periods
			// numbered 1, 3, 2 then show as 3, 2, 1, and otherwise as 1, 2, 3.
			val isDesc = this@StoriesCollectionPresenterImpl.sortOptions.firstOrNull {
				it.selected
			}?.code == "DESC"
			if (isDesc)
			{
				periodAdapter.submitListWithCallback(this@StoriesCollectionPresenterImpl.periods?.sortedByDescending { it.periodNumber })
			}
			else
			{
				periodAdapter.submitListWithCallback(this@StoriesCollectionPresenterImpl.periods?.sortedBy { it.periodNumber })
			}
		}
	}

}
