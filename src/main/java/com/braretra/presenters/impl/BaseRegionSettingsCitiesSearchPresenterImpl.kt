/*
 * Drives a city search screen for the country returned by getCountry(). On every load, loadData
 * sets up the header search widget. When initializing, it also fetches that country's full town
 * list into cities. searchCity and searchCityByClick send a search request, replace the contents
 * of towns with the results and redraw the view. onSearch reopens an empty search widget and
 * resets query and the flags. query is kept across reloads so that loadData can put the typed text
 * back into the widget.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.ApiBuilder
import com.braretra.models.contract.data.gate.Country
import com.braretra.models.contract.data.gate.TownResponse
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.RegionSettingsCitiesSearchPresenter
import com.braretra.views.contract.RegionSettingsCitiesSearchView
import com.braretra.views.impl.fragments.RegionSettingsCitiesSearchFragment
import io.reactivex.Single

abstract class BaseRegionSettingsCitiesSearchPresenterImpl(
    private val country: Country,
    private val isOnlyDigitKeys: Boolean,
    private val isChangeCartPoint: Boolean,
    private val targetSuccessChangeCartPoint: String?,
    private val targetErrorChangeCartPoint: String?
) : BasePresenterImpl<RegionSettingsCitiesSearchView>(),
    RegionSettingsCitiesSearchPresenter {
    abstract fun getCountry(): Country

    abstract fun isZipCodeSearch(): Boolean

    override fun loadData(initializing: Boolean) {
        navigator.footerVisible = false

        var hintRes = R.string.hint_search_city
        var maxLength: Int? = null

        if (isZipCodeSearch()) {
            hintRes = R.string.hint_enter_zip_code
            // Zip-code mode switches the hint and also limits the widget input to 2 characters;
            // city-name mode leaves the length unlimited (null).
            maxLength = 2
        }

        val hint = getString(hintRes)

        // Passing the stored query restores the text the user typed when the screen is shown
        // again.
        navigator.header.showSearchWidget(hint, query, maxLength = maxLength, requestFocus = false)

        if (initializing) {
            // Clearing first means a repeated initializing load replaces the list instead of
            // adding duplicate entries.
            cities.clear()

            ApiBuilder.gateService.getTowns(getCountry().isocode).subscribe(DefaultLambdaObserver(onNext = { response ->
                cities.addAll(response.items)

                if (cities.isEmpty()) {
                    // An empty response hides the toolbar, while a non-empty one sets isLoading;
                    // the view is redrawn in both cases.
                    navigator.header.hideToolbar()
                } else {
                    isLoading = true
                }

                view.showCities()
            }))
        } else {
            view.showCities()
        }
    }

    /**
     * Updated by both search methods and cleared by onSearch.
     */
    override var query: String = ""

    override fun searchCity(query: String) {
        this.query = query

        // Typing sends no request below 3 characters, and towns keeps the previous results. For
        // example, "Mo" sends nothing and "Mos" sends a search.
        if (query.length >= 3) {
            buildRequest(query).subscribe(DefaultLambdaObserver(onNext = { response ->
                towns.clear()
                towns.addAll(response.items)
                view.showCities()
            }))
        }
    }

    override fun searchCityByClick(query: String) {
        this.query = query

        // An explicit submit only needs non-blank text, so even a 1-character query is searched.
        if (query.isNotBlank()) {
            buildRequest(query).subscribe(DefaultLambdaObserver(onNext = { response ->
                towns.clear()
                towns.addAll(response.items)
                view.showCities()
            }))
        }
    }

    private fun buildRequest(query: String): Single<TownResponse> {
        // The search request uses the country's name, while the initial list in loadData is
        // requested by isocode.
        return ApiBuilder.gateService.searchTowns(getCountry().name, query)
    }

    override fun onSearch() {
        var hintRes = R.string.hint_search_city
        var maxLength: Int? = null

        if (isZipCodeSearch()) {
            hintRes = R.string.hint_enter_zip_code
            maxLength = 2
        }

        val hint = getString(hintRes)

        // The widget opens with no text, which matches the query being reset below.
        navigator.header.showSearchWidget(hint, null, maxLength = maxLength)

        this.query = ""

        isLoading = true
        showProgress = false

        view.showCities()
    }

    /**
     * cities holds the full town list from loadData, and towns holds the latest search results;
     * each list is cleared before it is refilled.
     */
    override val cities: MutableList<Any> = mutableListOf()
    override val towns: MutableList<Any> = mutableListOf()

    override var isLoading: Boolean = false
    override var showProgress: Boolean = false

    fun openFragment(navigation: NavigationPresenter) {
        navigation.showFragment(RegionSettingsCitiesSearchFragment().withPresenter(this))
    }
}
