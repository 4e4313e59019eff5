/*
 * Displays a searchable list of series whose state lives in the presenter. The presenter holds the
 * search query and the filtered series, and showSeries pulls both from it whenever it is called.
 * Typing in the search header passes each change to setSearchQuery, and clearing passes an empty
 * string. Tapping a row calls openSeries. Every pause sets the presenter's needsReload flag.
 */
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
import unnamed.FragmentActionRunner
import unnamed.TaggedLambda

/**
 * Series list screen
 */
internal class SeriesListFragment : BaseExpertFragment<SeriesListPresenter>(), SeriesListView {

    override val container: ViewGroup
        get() = binding.root

    lateinit var seriesAdapter: SeriesAdapter
    lateinit var headerSearch: SearchHeader
    var binding: FragmentSeriesBinding by AutoClearedValue(this)

    private val impl get() = requirePresenter() as SeriesListPresenterImpl

    /**
     * Returns early unless the view is attached, so binding and the lateinit header and adapter,
     * which are set only in onCreateView, are not touched. With clearSearch set, the header text
     * is overwritten with the presenter's stored query.
     */
    override fun showSeries(clearAnimation: Boolean, clearSearch: Boolean) {
        if (!isViewAttached()) return
        val filteredSeries = impl.filteredSeries()
        val isEmpty = filteredSeries.isEmpty()
        if (clearSearch) headerSearch.setText(impl.searchQuery)
        // The placeholder is visible exactly when the filtered list is empty. With three series it
        // is hidden; with none it is shown.
        binding.emptyListSeries.root.isGone = !isEmpty
        // After the new items are committed the list returns to the top when clearAnimation is set
        // (FragmentActionRunner id 10).
        seriesAdapter.submitListWithCallback(filteredSeries, FragmentActionRunner(10, this, clearAnimation))
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        // Inflated before anything else, because the list, the search header container and
        // container all read binding.
        binding = FragmentSeriesBinding.inflate(inflater, container, false)
        // A row opens the series' products.
        seriesAdapter = SeriesAdapter { impl.openSeries(it) }
        with(binding.rvSeries) {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = seriesAdapter
        }

        // Focus toggles the keyboard (TaggedLambda tag 25).
        val onFocus = TaggedLambda(25, this)
        // Only query changes reach the presenter; submit and close do nothing, so the list follows
        // typing alone. The header starts from the presenter's stored query, so a recreated view
        // shows the earlier search.
        headerSearch = SearchHeader(
            listener = object : HeaderView.SearchWidgetListener {
                override fun onQueryChanged(text: String) = impl.setSearchQuery(text)
                override fun onSubmit(text: String) = Unit
                override fun onClose() = Unit
            },
            query = impl.searchQuery,
            onClearSearch = { impl.setSearchQuery("") },
            onFocusChanged = { focused, editText -> onFocus(focused, editText) }
        )
        headerSearch.populateViews(binding.headerSearchContainer)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // Set after the base onPause on every pause, including ones that do not end the screen.
        impl.needsReload = true
    }
}
