/*
 * Presenter contract for searching cities. It exposes city and town lists, holds the query and the
 * loading flag, controls progress display and selects a Town.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.gate.Town
import com.braretra.views.contract.RegionSettingsCitiesSearchView

interface RegionSettingsCitiesSearchPresenter : BasePresenter<RegionSettingsCitiesSearchView> {

    fun getCities(): List<*>

    fun getTowns(): List<*>

    fun getQuery(): String?
    fun setQuery(query: String?)

    /**
     * The loading flag has both a getter and a setter here, so it can be changed from outside the
     * presenter.
     */
    fun isLoading(): Boolean
    fun setLoading(loading: Boolean)

    fun setShowProgress(showProgress: Boolean)

    fun onSearch()
    fun onQueryChanged(query: String?)

    fun hasResults(): Boolean

    // Выбор города
    fun selectTown(town: Town?)
}
