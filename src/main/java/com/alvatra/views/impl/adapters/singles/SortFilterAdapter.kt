/*
 * Renders a sort button and a filter button from two nullable SortFilterState values, each giving
 * an enabled flag and a selected flag. bindView attaches one click listener per control.
 * unbindView reads sortState and filterState and sets visibility, enabled state, text colour and
 * the leading icon. A missing state counts as both flags being false.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater

import androidx.core.view.isVisible

import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.screenhelper.SortFilterState
import com.alvatra.modules.products.databinding.ItemSortFilterBinding
import com.zaldelin.R

import unnamed.SortFilterClickListener

/**
 * Sort and filter clicks go through SortFilterClickListener, which calls the matching listener.
 */
class SortFilterAdapter(
    @JvmField val sortListener: () -> Unit,
    @JvmField val filterListener: () -> Unit
) :
    SingleViewAdapter<ItemSortFilterBinding>({ parent ->
        ItemSortFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }) {

    // Set by the caller before a refresh. Null is read as disabled and not selected.
    var sortState: SortFilterState? = null
    var filterState: SortFilterState? = null

    override fun bindView() {
        binding.cLlSort.setOnClickListener(SortFilterClickListener(this, 0))

        binding.cLlFilter.setOnClickListener(SortFilterClickListener(this, 1))
    }

    override fun unbindView() {
        val context = binding.root.context

        val isSortEnable = sortState?.isEnable ?: false
        val isSortSelected = sortState?.isSelected ?: false
        val isFilterEnable = filterState?.isEnable ?: false
        val isFilterSelected = filterState?.isSelected ?: false

        // Both controls share one visibility and show if either is enabled. With only filter
        // enabled, the sort control still appears, but it is disabled and grey.
        val isVisible = isSortEnable || isFilterEnable
        binding.cLlSort.isVisible = isVisible
        binding.cLlFilter.isVisible = isVisible

        if (isVisible) {
            // Sort
            binding.cLlSort.isEnabled = isSortEnable
            // Enabled controls get the dark text colour, disabled ones the lighter grey.
            binding.cTvSort.setTextColor(
                if (isSortEnable) context.getColor(R.color.components_dark_gray)
                else context.getColor(R.color.components_one_more_gray)
            )
            // The icon is chosen from the two flags. Disabled and selected gives the grey active
            // icon, disabled and unselected the grey default, enabled and selected the active
            // icon, and enabled and unselected the default. For example, isSortEnable false with
            // isSortSelected true picks ic_sort_active_gray. The three zeros mean no top, right or
            // bottom drawable.
            binding.cTvSort.setCompoundDrawablesWithIntrinsicBounds(
                if (!isSortEnable && isSortSelected) R.drawable.ic_sort_active_gray
                else if (!isSortEnable && !isSortSelected) R.drawable.ic_sort_gray
                else if (isSortSelected) R.drawable.ic_sort_active
                else R.drawable.ic_sort_default,
                0, 0, 0
            )

            // Filter
            binding.cLlFilter.isEnabled = isFilterEnable
            binding.cTvFilter.setTextColor(
                if (isFilterEnable) context.getColor(R.color.components_dark_gray)
                else context.getColor(R.color.components_one_more_gray)
            )
            // Same four-way choice as for sort, using the filter icon set.
            binding.cTvFilter.setCompoundDrawablesWithIntrinsicBounds(
                if (!isFilterEnable && isFilterSelected) R.drawable.ic_filter_active_gray
                else if (!isFilterEnable && !isFilterSelected) R.drawable.ic_filter_2_gray
                else if (isFilterSelected) R.drawable.ic_filter_active
                else R.drawable.ic_filter_2,
                0, 0, 0
            )
        }

    }
}
