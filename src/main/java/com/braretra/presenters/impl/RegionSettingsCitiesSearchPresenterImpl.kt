/*
 * Searches the towns of the given country through the API, shows matches in the bound view, and
 * hands a picked town back to the previous screen. Typing triggers a search only from three
 * characters, while an explicit search accepts any non-blank query. It is pushed onto navigation
 * by openCitiesSearch, which binds a new search fragment to this presenter.
 */
package com.braretra.presenters.impl

import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.ApiBuilder
import com.braretra.models.contract.data.gate.Country
import com.braretra.models.contract.data.gate.Town
import com.braretra.models.contract.data.gate.TownResponse
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.RegionSettingsCitiesSearchPresenter
import com.braretra.views.contract.RegionSettingsCitiesSearchView
import com.braretra.views.impl.fragments.RegionSettingsCitiesSearchFragment
import io.reactivex.Single

class RegionSettingsCitiesSearchPresenterImpl(private val country: Country, private val isOnlyDigitKeys: Boolean) :
    BasePresenterImpl<RegionSettingsCitiesSearchView>(), RegionSettingsCitiesSearchPresenter {
    private fun searchTowns(query: String): Single<TownResponse> {
        return ApiBuilder.getApi().getTowns(country.name, query)
    }

    override fun searchCity(query: String) {
        // Queries of one or two characters, such as "Mo", send no request; "Mos" does.
        if (query.length >= 3) {
            searchTowns(query).subscribe(DefaultLambdaObserver {
                getView().showTowns(query, it.items)
            })
        }
    }

    override fun searchCityByClick(query: String) {
        if (query.isNotBlank()) {
            searchTowns(query).subscribe(DefaultLambdaObserver {
                getView().showTowns(query, it.items)
            })
        }
    }

    override fun selectTown(town: Town) {
        getView().getNavigation().getStack().removeAdditionalScreen()
        // The town is stored under the SELECT_TOWN_SEARCH key for the calling screen to read after
        // going back.
        getView().setResult("SELECT_TOWN_SEARCH", town)
        getView().getNavigation().goBack()
    }

    override fun setInitializing(initializing: Boolean) {

    }

    override fun isOnlyDigitKeys(): Boolean {
        return isOnlyDigitKeys
    }

    fun openCitiesSearch(navigationPresenter: NavigationPresenter) {
        navigationPresenter.navigateTo(RegionSettingsCitiesSearchFragment().withPresenter(this))
    }
}
