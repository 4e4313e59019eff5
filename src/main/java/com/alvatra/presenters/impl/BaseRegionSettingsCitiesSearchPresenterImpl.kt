package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.ScreenAction
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.gate.Town
import com.alvatra.utils.serializableToBundle
import com.alvatra.models.contract.data.gate.Country
import com.alvatra.presenters.contract.RegionSettingsCitiesSearchPresenter
import com.alvatra.views.contract.RegionSettingsCitiesSearchView
import com.alvatra.views.impl.fragments.RegionSettingsCitiesSearchFragment
import com.zaldelin.R

import unnamed.RegionCitiesCallback
import com.alvatra.views.contract.showSearch

/**
 * The subclasses keep the country, the digit-keys flag and the change-cart-point targets as their
 * own properties; the registration variant takes only the country.
 */
abstract class BaseRegionSettingsCitiesSearchPresenterImpl(
    country: Country,
    isOnlyDigitKeys: Boolean = false,
    isChangeCartPoint: Boolean = false,
    targetSuccessChangeCartPoint: String? = null,
    targetErrorChangeCartPoint: String? = null,
) : BasePresenterImpl<RegionSettingsCitiesSearchView>(), RegionSettingsCitiesSearchPresenter {

    abstract val country: Country
    open val isOnlyDigitKeys: Boolean get() = false

    @JvmField val cities = arrayListOf<Town>()
    @JvmField val foundCities = arrayListOf<Town>()
    // The fragment's search state: a search has started, and back restores the full list.
    var isStartSearch = true
    var callback = false
    var loading = false
    var hasMore = false
    var query = ""

    final override fun setInteractive(interactive: Boolean) {
        with(navigationPresenter as BaseActivity) {
            setToastVisible(false)
            val hint = this@BaseRegionSettingsCitiesSearchPresenterImpl.getString(R.string.hint_search_city)
            // Refills the search box with the last query so returning to the screen keeps what was
            // typed.
            header.showSearch(text = query, hint = hint)
        }
        if (interactive) {
            cities.clear()
            // Each request path passes its own mode number to RegionCitiesCallback (1 here, 0 for
            // typed search, 2 for click search).
            launch(onError = RegionCitiesCallback(this, 1)) {
                // The country is held by the registration presenter subclass
                ApiBuilder.gateService.getTopTowns(country.isocode)
            }
        } else {
            (view as RegionSettingsCitiesSearchFragment).updateList()
        }
    }

    fun searchCity(query: String) {
        // The query is stored before the length check so the header can restore even short input.
        this.query = query
        // Typed searches under 3 characters send no request.
        if (query.length < 3) return
        launch(onError = RegionCitiesCallback(this, 0)) {
            ApiBuilder.gateService.findTown(
                query,
                country.isocode
            )
        }
    }

    fun searchCityByClick(query: String) {
        this.query = query
        // An explicit search accepts any non-blank query, including the 1–2 character ones that
        // typing skips.
        if (query.isBlank()) return
        launch(onError = RegionCitiesCallback(this, 2)) {
            ApiBuilder.gateService.findTown(
                query,
                country.isocode
            )
        }
    }

    /**
     * The city click. The registration search sends the town back under SELECT_TOWN_SEARCH and
     * closes; the other searches override it.
     */
    open fun selectTown(town: Town) {
        (view as BaseFragment<*>).publishResult(serializableToBundle(town), ScreenAction.Action.SELECT_TOWN_SEARCH.name)
        navigationPresenter.back()
    }
}
