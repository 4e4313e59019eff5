/*
 * Shows a titled horizontal row of selectable chips and scrolls it toward the selected one.
 * bindView submits the chip list to chipAdapter and places it between a start and an end padding
 * adapter in one ConcatAdapter. Chip clicks go through ChipClickHandler built with 2 and this
 * adapter.
 */
package com.alvatra.views.impl.adapters.singles

import androidx.recyclerview.widget.ConcatAdapter
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.StoriesCollectionSelectionChip
import com.alvatra.modules.products.databinding.ItemStoriesCollectionSelectionBinding
import com.alvatra.views.impl.adapters.StoriesCollectionSelectionChipAdapter
import unnamed.ChipClickHandler
import unnamed.ItemBindingFactory

class StoriesCollectionSelectionAdapter(
    val title: String?,
    val onSelect: ((StoriesCollectionSelectionChip) -> Unit)?,
    items: List<StoriesCollectionSelectionChip>,
) : SingleViewAdapter<ItemStoriesCollectionSelectionBinding>(
    ItemBindingFactory(7),
) {

    /**
     * Kept exactly as passed in; bindView submits this same list every time it runs.
     */
    val chips = items

    val chipAdapter = StoriesCollectionSelectionChipAdapter(
        chipClickListener = ChipClickHandler(2, this),
    )

    override fun bindView() {
        chipAdapter.submitList(chips)

        binding.tvTitle.text = title
        binding.rvChips.itemAnimator = null

        val startPadding = PaddingAdapter(16)
        val endPadding = PaddingAdapter(8)

        binding.rvChips.adapter = ConcatAdapter(startPadding, chipAdapter, endPadding)

        // скроллим к выбранному элементу
        val selectedIndex = chips.indexOfFirst { it.selected }
        // indexOfFirst gives -1 when no chip is selected, making the target 1. A selected chip at
        // index 3 gives 5.
        val targetPosition = selectedIndex + 2
        binding.rvChips.smoothScrollToPosition(targetPosition)
    }
}
