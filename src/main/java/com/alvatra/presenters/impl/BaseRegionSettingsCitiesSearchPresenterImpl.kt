package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.models.contract.data.gate.City
import com.alvatra.models.contract.data.gate.Country
import com.alvatra.presenters.contract.RegionSettingsCitiesSearchPresenter
import com.alvatra.views.contract.RegionSettingsCitiesSearchView
import com.alvatra.views.impl.fragments.RegionSettingsCitiesSearchFragment
import com.zaldelin.R

import unnamed.RegionCitiesCallback
import com.alvatra.views.contract.showSearch

abstract class BaseRegionSettingsCitiesSearchPresenterImpl(country: Country) :
    BasePresenterImpl<RegionSettingsCitiesSearchView>(), RegionSettingsCitiesSearchPresenter {

    val cities = arrayListOf<City>()
    val foundCities = arrayListOf<City>()
    var loading = false
    var hasMore = false
    var query = ""

    final override fun setInteractive(interatcive: Boolean) {
        with(navigationPresenter as BaseActivity) {
            setToastVisible(false)
            val hint = this@BaseRegionSettingsCitiesSearchPresenterImpl.getString(R.string.hint_search_city)
            // Refills the search box with the last query so returning to the screen keeps what was
            // typed.
            header.showSearch(text = query, hint = hint)
        }
        if (interatcive) {
            cities.clear()
            // Each request path passes its own mode number to RegionCitiesCallback (1 here, 0 for
            // typed search, 2 for click search).
            launch(onError = RegionCitiesCallback(this, 1)) {
                // The country is held by the registration presenter subclass
                ApiBuilder.gateService.getTopTowns(
                    (this@BaseRegionSettingsCitiesSearchPresenterImpl as RegionSettingsCitiesSearchRegisterPresenterImpl).country.isocode
                )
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
                (this@BaseRegionSettingsCitiesSearchPresenterImpl as RegionSettingsCitiesSearchRegisterPresenterImpl).country.isocode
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
                (this@BaseRegionSettingsCitiesSearchPresenterImpl as RegionSettingsCitiesSearchRegisterPresenterImpl).country.isocode
            )
        }
    }
}
