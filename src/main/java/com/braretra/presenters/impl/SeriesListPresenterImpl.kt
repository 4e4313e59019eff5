/*
 * Shows a fixed list of series that can be filtered by name. loadData sets up the toolbar and
 * calls updateHeader, which swaps in a title that includes the count. onQueryChanged stores a
 * normalised query and refreshes the view, which reads getSeriesList to get the matching series.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.zaldelin.arch.views.impl.utils.withCount
import com.braretra.GAEvents
import com.braretra.models.contract.data.gate.Series
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.SeriesListPresenter
import com.braretra.views.contract.SeriesListView
import com.braretra.views.impl.fragments.SeriesListFragment

class SeriesListPresenterImpl(private val series: List<Series>) : BasePresenterImpl<SeriesListView>(), SeriesListPresenter {

    override val screenSource: GAEvents.Source = GAEvents.Source.Series

    override var query: String = ""

    private fun updateHeader(isInit: Boolean) {
        // The count is always the size of the full list, not of the filtered one.
        val text = withCount(getString(R.string.title_series), series.size)

        view.navigationPresenter.header.showToolbarBackWithTitle(text)
        view.showSeries(isInit)
    }

    override fun loadData(initializing: Boolean) {
        view.navigationPresenter.header.showToolbarBackWithTitle(getString(R.string.title_series))
        view.navigationPresenter.header.showToolbarSearchButton()
        view.navigationPresenter.setSoftInputMode2(false)

        updateHeader(initializing)
    }

    override fun onSeriesClick(series: Series) {
        navigator.showScreenSeriesProducts(series.name, series.id)
    }

    override fun onQueryChanged(query: String) {
        // Normalised once here, so the filter only has to lowercase each name; for example, "
        // Alpha " becomes "alpha" and matches "Alphabet".
        this.query = query.trim().lowercase()
        view.showSeries()
    }

    override fun getSeriesList(): List<Series> =
        if (query.isBlank())
            /**
             * A blank query returns the constructor's list itself, not a filtered copy.
             */
            series
        else
            series.filter {
                it.name.lowercase().contains(query)
            }

    fun navigateToSeries(navigation: NavigationPresenter) {
        navigation.showFragment(SeriesListFragment().withPresenter(this))
    }
}
