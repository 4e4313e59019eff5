/*
 * Bottom sheet that lists the presenter's sort options and applies the one picked. onCreateView
 * inflates the layout, fills a SortsAdapterV4 with presenter.sorts and attaches it to a vertical
 * list. It then returns the base class's onCreateView. When a row is picked, the choice goes to
 * the presenter and the activity navigates back.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.screenhelper.SortV4
import com.alvatra.modules.products.databinding.FragmentSortsBinding
import com.alvatra.presenters.contract.SortsPresenterV4
import com.alvatra.views.contract.SortsViewV4
import com.alvatra.views.impl.adapters.SortsAdapterV4

internal class SortsFragmentV4 : BottomSheetFragment<SortsPresenterV4>(), SortsViewV4 {

    var binding: FragmentSortsBinding by AutoClearedValue(this)

    private lateinit var sortAdapter: SortsAdapterV4

    /**
     * This reads binding, so binding must already be set in onCreateView before anything calls
     * this.
     */
    override fun createContentView(): ViewGroup = binding.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // binding is assigned first so the list setup below and createContentView can use it.
        binding = FragmentSortsBinding.inflate(inflater, container, false)

        sortAdapter = SortsAdapterV4 { sort -> onSortSelected(sort) }

        val sorts = presenter.sorts
        sortAdapter.submitList(sorts)

        with(binding.recycler) {
            // LinearLayoutManager defaults to vertical, one row per sort.
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = sortAdapter
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun onSortSelected(it: SortV4) {
        // The choice goes to the presenter before navigating back, so it is recorded before the
        // sheet closes.
        presenter.selectSort(it)
        // This needs an attached base activity, because !! throws when it is null.
        baseActivity!!.back()
    }
}
