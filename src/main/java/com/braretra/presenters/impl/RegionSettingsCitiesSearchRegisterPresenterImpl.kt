/*
 * Answers a town pick in a city search by returning the town alone under SELECT_TOWN_SEARCH and
 * stepping back once.
 */
package com.braretra.presenters.impl

import com.braretra.ScreenAction
import com.braretra.models.contract.data.gate.Country
import com.braretra.models.contract.data.gate.Town

class RegionSettingsCitiesSearchRegisterPresenterImpl(
    private val country: Country,
    private val isOnlyDigitKeys: Boolean,
    private val isChangeCartPoint: Boolean,
    private val targetSuccessChangeCartPoint: String?,
    private val targetErrorChangeCartPoint: String?): BaseRegionSettingsCitiesSearchPresenterImpl(country, isOnlyDigitKeys, isChangeCartPoint, targetSuccessChangeCartPoint, targetErrorChangeCartPoint) {

    override fun selectTown(town: Town) {
        setShowProgress(false)
        // Only the Town is returned here, not a CountryRegionTown wrapper as in the address
        // search, so the receiver must expect a bare Town.
        this.view.setResult(ScreenAction.Action.SELECT_TOWN_SEARCH.name, town)
        navigator.back()
    }

    override fun getCountry(): Country {
        return country
    }

    override fun isZipCodeSearch(): Boolean {
        return isOnlyDigitKeys
    }
}
