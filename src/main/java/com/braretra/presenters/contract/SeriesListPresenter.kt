/*
 * Declares the presenter for SeriesListView. Query text is pushed in through onQueryChanged and
 * read back with getQuery, next to a read-only seriesList and a click callback.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.gate.Series
import com.braretra.views.contract.SeriesListView

interface SeriesListPresenter : BasePresenter<SeriesListView> {

    val seriesList: List<Series>

    fun onQueryChanged(query: String)

    fun onSeriesClick(series: Series)

    fun getQuery(): String

}
