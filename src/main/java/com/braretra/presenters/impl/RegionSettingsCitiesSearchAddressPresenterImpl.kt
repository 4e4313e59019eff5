/*
 * Answers a town pick in a country-scoped city search by returning the country and town as a
 * result and leaving the search. getCountry and isZipCodeSearch report the country and digit-key
 * flag given to the constructor.
 */
package com.braretra.presenters.impl

import com.braretra.ScreenAction
import com.braretra.models.contract.data.gate.Country
import com.braretra.models.contract.data.gate.Town
import com.braretra.models.contract.data.screenhelper.CountryRegionTown

class RegionSettingsCitiesSearchAddressPresenterImpl(
    private val country: Country,
    private val isOnlyDigitKeys: Boolean,
    private val isChangeCartPoint: Boolean,
    private val targetSuccessChangeCartPoint: String?,
    private val targetErrorChangeCartPoint: String?): BaseRegionSettingsCitiesSearchPresenterImpl(country, isOnlyDigitKeys, isChangeCartPoint, targetSuccessChangeCartPoint, targetErrorChangeCartPoint) {

    override fun selectTown(town: Town) {
        setShowProgress(false)
        this.view.setResult(ScreenAction.Action.SELECT_TOWN.name, CountryRegionTown(country, town = town))
        // Back is called twice, so two navigation steps are popped after the result is set.
        navigator.back()
        navigator.back()
    }

    override fun getCountry(): Country {
        return country
    }

    override fun isZipCodeSearch(): Boolean {
        return isOnlyDigitKeys
    }
}
