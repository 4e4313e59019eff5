/*
 * A screen contract whose one call shows the series, with the clearAnimation and clearSearch
 * flags.
 */
package com.alvatra.views.contract

import com.alvatra.arch.views.contract.BaseView

interface SeriesListView : BaseView {
    fun showSeries(clearAnimation: Boolean, clearSearch: Boolean)
}
