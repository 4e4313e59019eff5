/*
 * Shows a list of series that a search query can narrow and that opens into a product screen. On
 * an interactive call with needsReload set, the list is fetched again from the gate service for
 * the current org unit and store and passed to ScreenActionHandler. Every other call turns off
 * adjust-resize input and redraws through updateView.
 */
package com.alvatra.presenters.impl

import android.text.SpannableString
import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.arch.views.impl.utils.coloredFraction
import com.alvatra.models.contract.data.gate.Series
import com.alvatra.presenters.contract.SeriesListPresenter
import com.alvatra.views.contract.SeriesListView
import com.zaldelin.R
import unnamed.ScreenActionHandler

class SeriesListPresenterImpl(
    series: List<Series>,
    showTitle: Boolean
) : BasePresenterImpl<SeriesListView>(), SeriesListPresenter {

    var series = series

    val showTitle = showTitle

    var needsReload = false

    // The JVM setter name leaves setSearchQuery to the search field's function below.
    @set:JvmName("resetSearchQuery")
    var searchQuery = ""

    /**
     * Trims and lowercases the input, so " Tea " and "tea" are the same query. An unchanged query
     * returns before any redraw.
     */
    fun setSearchQuery(value: String) {
        val newQuery = value.trim().lowercase()
        if (searchQuery == newQuery) {
            return
        }
        searchQuery = newQuery
        view.showSeries(true, false)
    }

    /**
     * Matching is case-insensitive only because the query is already lowercase: "tea" matches
     * "Green Tea". A blank query gives back the series list itself.
     */
    fun filteredSeries(): List<Series> {
        if (searchQuery.isBlank()) {
            return series
        } else {
            return series.filter {
                it.name.lowercase().contains(searchQuery)
            }
        }
    }

    override fun setInteractive(interactive: Boolean) {
        // The flag is cleared before the request starts, so another interactive call during
        // loading does not start a second request.
        if (interactive && needsReload) {
            needsReload = false
            launch(
                // The series are stored and shown (ScreenActionHandler 6).
                onError = { ScreenActionHandler(6, this, interactive).invoke(it) },
                block = { ApiBuilder.gateService.listSeries(DataStore.instance.getOrgUnitOrEmpty(), DataStore.instance.getStoreId()) }
            )
        } else {
            (view as BaseFragment<*>).baseActivity!!.setSoftInputAdjustResize(false)
            updateView(interactive, false)
        }
    }

    /**
     * The header title is only written here when showTitle is false. It is coloured with gray_d0
     * and built from the count of all series, not the filtered ones.
     */
    fun updateView(showSeries: Boolean, showRegisterPlaceholder: Boolean) {
        if (!showTitle) {
            val title = getString(R.string.title_series)
            val coloredTitle: SpannableString = series.size.coloredFraction(
                R.color.gray_d0,
                title,
            )
            (view as BaseFragment<*>).baseActivity!!.header.showTitle(coloredTitle, true)
        }
        view.showSeries(showSeries, showRegisterPlaceholder)
    }

    /**
     * Opens products for this single series code, under the goods label.
     */
    fun openSeries(series: Series) {
        (navigationPresenter as BaseActivity).navigator!!.openSeriesProducts(
            seriesCodes = listOf(series.code),
            categoryName = getString(R.string.label_goods)
        )
    }
}
