package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.products.databinding.FragmentSeriesBinding
import com.alvatra.presenters.contract.SeriesListPresenter
import com.alvatra.presenters.impl.SeriesListPresenterImpl
import com.alvatra.utils.populateViews
import com.alvatra.views.contract.HeaderView
import com.alvatra.views.contract.SeriesListView
import com.alvatra.views.impl.adapters.SeriesAdapter
import com.alvatra.views.impl.adapters.singles.SearchHeader

/**
 * Series list screen
 */
internal class SeriesListFragment : BaseExpertFragment<SeriesListPresenter>(), SeriesListView {

    override val container: ViewGroup
        get() = binding.root

    lateinit var seriesAdapter: SeriesAdapter
    lateinit var headerSearch: SearchHeader
    private var binding: FragmentSeriesBinding by AutoClearedValue(this)

    override fun showSeries(clearAnimation: Boolean, clearSearch: Boolean) {
        // Updates can arrive while no view exists; binding and headerSearch would be unusable
        // then.
        if (!isViewAttached()) return
        val filteredSeries = requirePresenter().filteredSeries()
        val isEmpty = filteredSeries.isEmpty()
        // Only when asked, the header text is reset to the presenter's current query, so normal
        // typing is not overwritten.
        if (clearSearch) headerSearch.setText(requirePresenter().searchQuery)
        // The empty-state block is visible exactly when the filtered list has no items.
        binding.emptyListSeries.root.isGone = !isEmpty
        if (isEmpty) {
            // The callback runs after the empty list is applied, so the header-only state follows
            // the commit.
            seriesAdapter.submitListWithCallback(filteredSeries) { binding.rvSeries.showHeaderOnly() }
        } else {
            binding.emptyListSeries.root.isGone = true
            // clearAnimation is applied only after the new items are committed.
            seriesAdapter.submitListWithCallback(filteredSeries) { clearAnimation.withAnimation(binding.rvSeries) }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        binding = FragmentSeriesBinding.inflate(inflater, container, false)
        val presenter = requirePresenter()

        // Row clicks go straight to presenter.showProducts.
        seriesAdapter = SeriesAdapter(presenter::showProducts)
        with(binding.rvSeries) {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = seriesAdapter
        }

        headerSearch = SearchHeader(
            listener = object : HeaderView.SearchWidgetListener {
                // Filtering follows every keystroke, so submit and close need no action.
                override fun onQueryChanged(text: String) = requirePresenter().setSearchQuery(text)
                override fun onSubmit(text: String) = Unit
                override fun onClose() = Unit
            },
            hint = presenter.searchQuery,
            clearSearchIcon = { requirePresenter().transmitSearchQuery("") }
        )
        headerSearch.populateViews(binding.headerSearchContainer)

        // binding is already set here because container returns binding.root.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        (requirePresenter() as SeriesListPresenterImpl).needsReload = true
    }
}
